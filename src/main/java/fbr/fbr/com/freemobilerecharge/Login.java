/*
 * Shows a login screen whose button reads both fields and shows a "Verifying" progress dialog that
 * cannot be cancelled. After a fixed 5000 ms wait it closes the dialog and opens Offers. The
 * dialog and timer are created anew on each click, and onDestroy cancels the timer.
 */
package fbr.fbr.com.freemobilerecharge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class Login extends Activity{

    String userName;
    EditText userNameField;
    String password;
    EditText passwordField;
    Snackbar snackbar;
    Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        userNameField = findViewById(R.id.ie);
        passwordField = findViewById(R.id.iu);
        Button btnShow = findViewById(R.id.blogin);
        findViewById(R.id.snack);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userName = userNameField.getText().toString();
                password = passwordField.getText().toString();
                final ProgressDialog dialog = new ProgressDialog(Login.this);
                dialog.setTitle("Verifying");
                dialog.setMessage("Please wait.");
                dialog.setIndeterminate(true);
                dialog.setCancelable(false);
                dialog.show();
                long delayInMillis = 5000;
                // A second click replaces this field with a new Timer, so onDestroy cancels only
                // the latest one.
                timer = new Timer();
                // The task runs on the Timer's own thread once the 5000 ms delay has passed.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Intent i = new Intent(Login.this, Offers.class);
                        startActivity(i);
                    }
                }, delayInMillis);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Starting Offers pauses this screen, so it finishes then and Back does not return to the
        // login form.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the timer's thread, and drops its task if the user left during the wait.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

}
