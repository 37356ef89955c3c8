/*
 * Splash screen that waits 500 ms, then opens Login on the app's first run and Offers on later
 * runs. A boolean in the default shared preferences marks that the first run has happened; it is
 * saved right after the delayed start is posted.
 */
package fbr.fbr.com.freemobilerecharge;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

public class Welcome extends Activity {

    final String welcomeScreenShownPref = "welcomeScreenShown";

    /**
     * Static, and assigned only in onCreate, so it is null until a Welcome has been created.
     */
    public static SharedPreferences someData;
    public static String filename = "MySharedString";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        someData = PreferenceManager.getDefaultSharedPreferences(this);

        // second argument is the default to use if the preference can't be found
        Boolean welcomeScreenShown = someData.getBoolean(welcomeScreenShownPref, false);

        if (!welcomeScreenShown) {
            int delay = 500;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Welcome.this,Login.class);
                    startActivity(intent);
                    finish();
                }
            }, delay);


            SharedPreferences.Editor editor = someData.edit();
            editor.putBoolean(welcomeScreenShownPref, true);
            // commit writes synchronously, so the flag is stored before the delayed Login opens.
            editor.commit(); // Very important to save the preference
                }
        else {
            int delay = 500;

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Welcome.this,Offers.class);
                    startActivity(intent);
                    finish();
                }
            }, delay);
            }
        }


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the splash ends it, so Back never returns here.
        finish();
    }
}
