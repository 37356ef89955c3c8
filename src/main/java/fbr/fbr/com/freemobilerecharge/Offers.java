/*
 * Shows OneFragment as the activity's whole screen content.
 */
package fbr.fbr.com.freemobilerecharge;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class Offers extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the earlier one and adding again would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new OneFragment()).commit();
        }
    }
}
