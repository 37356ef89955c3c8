/*
 * Robolectric tests run the app's activities on the JVM and check what each stores and which
 * activity it starts next. Launch follows Welcome to Login on a first run and to Offers once its
 * flag is stored; login checks the blocking dialog and the later move to Offers; offers checks the
 * balance and count kept in shared preferences across fragments.
 */
package fbr.fbr.com.freemobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Pops the next queued start from the shadow and returns its class name, or null when none is
     * queued; each call consumes one intent.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Welcome.class.getName(), intent.getComponent().getClassName());

        Welcome first = Robolectric.buildActivity(Welcome.class, intent).setup().get();
        // setup() runs the activity to resumed, and the first-run flag must be stored by then.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("welcomeScreenShown", false));
        // Moves the main-looper clock 500 ms so delayed work posted there runs before the start is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Login.class.getName(), started(first));

        // Uses the same preferences, so this run sees the flag the first one stored.
        Welcome later = Robolectric.buildActivity(Welcome.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Offers.class.getName(), started(later));
    }

    @Test
    public void login() throws InterruptedException {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.ie)).setText("user");
        ((EditText) login.findViewById(R.id.iu)).setText("secret");
        login.findViewById(R.id.blogin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable: back or an outside touch cannot dismiss it during the wait.
        assertFalse(shadowOf(dialog).isCancelable());

        // A second Login that the user leaves during the wait opens nothing.
        ActivityController<Login> left = Robolectric.buildActivity(Login.class).setup();
        left.get().findViewById(R.id.blogin).performClick();
        left.pause().stop().destroy();

        // Sleeps in wall time, then runs the main-looper tasks queued meanwhile.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Offers.class.getName(), started(login));
        // The second call is null, so the first Login started exactly one activity.
        assertNull(started(login));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offers() {
        Offers offers = Robolectric.buildActivity(Offers.class).setup().get();
        TextView balance = offers.findViewById(R.id.textView);
        offers.findViewById(R.id.boffer1).performClick();
        assertEquals("Your Balance = 5", balance.getText().toString());
        offers.findViewById(R.id.boffer2).performClick();
        // The balance goes from 5 to 8, so offer 2 adds 3.
        assertEquals("Your Balance = 8", balance.getText().toString());
        assertEquals("2", offers.getSharedPreferences("my_prefs1", Context.MODE_PRIVATE).getString("MID", null));

        // A new fragment goes on from the stored count and balance.
        Offers again = Robolectric.buildActivity(Offers.class).setup().get();
        again.findViewById(R.id.boffer1).performClick();
        // 8 + 5 = 13: the balance was read back from storage, not reset.
        assertEquals("Your Balance = 13", ((TextView) again.findViewById(R.id.textView)).getText().toString());
        // The count goes on from "2" to "3".
        assertEquals("3", again.getSharedPreferences("my_prefs1", Context.MODE_PRIVATE).getString("MID", null));
    }
}
