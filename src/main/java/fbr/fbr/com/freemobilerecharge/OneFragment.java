/*
 * Shows two offer buttons, a balance text, a banner ad and an interstitial ad. When the view is
 * built it reads a click count and a balance from the "my_prefs1" preferences. Each offer click
 * raises the count, adds to the balance, saves both, updates the text and shows the interstitial
 * if it has finished loading. The interstitial is created and starts loading in onCreateView, so
 * displayInterstitial relies on that having run first. The balance text is set only after a click,
 * not when the view is built.
 */
package fbr.fbr.com.freemobilerecharge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OneFragment extends Fragment implements View.OnClickListener{

    ListView listView;
    Button offer1,offer2,offer3,offer4,offer5;
    TextView ty1;
    /**
     * Both counts are kept in "my_prefs1" as strings, counter as "MID" and show as "show", and a
     * new fragment goes on from them.
     */
    public int counter = 0;
    public int show = 0;
    private View inflatedView1;

    public OneFragment(){
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Created and loaded in onCreateView, so it is null before the view exists.
     */
    private InterstitialAd interstitial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        inflatedView1 = inflater.inflate(R.layout.fragment_one, container, false);

        AdView mAdView = inflatedView1.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        offer1 = inflatedView1.findViewById(R.id.boffer1);
        offer2 = inflatedView1.findViewById(R.id.boffer2);
        SharedPreferences sp =
                getActivity().getSharedPreferences("my_prefs1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // parseInt throws NumberFormatException on a stored value that is not an integer string.
        // This class writes both keys only through String.valueOf of an int.
        counter = Integer.parseInt(sp.getString("MID", "0"));
        show = Integer.parseInt(sp.getString("show", "0"));
        // Writes back the value just read, so "MID" exists afterwards, as "0" on a first run.
        editor.putString("MID", String.valueOf(counter));
        editor.apply();
        offer1.setOnClickListener(this);
        offer2.setOnClickListener(this);
        mAdView.loadAd(adRequest);
        ty1 = inflatedView1.findViewById(R.id.textView);
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequestfull = new AdRequest.Builder().build();
        interstitial.loadAd(adRequestfull);
        return inflatedView1;
    }

    /**
     * Only forwards to displayInterstitial; offer 1 reaches the ad this way, and offer 2 calls it
     * directly.
     */
    private void Showini() {
        displayInterstitial();
    }

    public void displayInterstitial() {
        // isLoaded is false while the request is still pending or has failed, and the click then
        // shows no ad.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Offer 1 adds 5 and offer 2 adds 3. From nothing stored, one click of each gives
            // counter 2 and shows "Your Balance = 8".
            case R.id.boffer1:  counter++;
                Showini();
                SharedPreferences sp1 =
                        getActivity().getSharedPreferences("my_prefs1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sp1.edit();
                editor1.putString("MID", String.valueOf(counter));
                editor1.apply();
                show += 5;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                sp1.edit().putString("show", String.valueOf(show)).apply();
                ty1.setText("Your Balance = "+ show);
                break;
            // Same steps as offer 1, but the ad check comes after the count is saved.
            case R.id.boffer2:  counter++;
                SharedPreferences sp11 =
                        getActivity().getSharedPreferences("my_prefs1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor11 = sp11.edit();
                editor11.putString("MID", String.valueOf(counter));
                editor11.apply();
                displayInterstitial();
                show += 3;
                sp11.edit().putString("show", String.valueOf(show)).apply();
                ty1.setText("Your Balance = "+ show);
                break;
        }


    }
}
