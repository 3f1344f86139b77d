/*
 * Hub screen that opens the Wp* pages from a navigation drawer and gates some of them behind an
 * interstitial ad. onCreate builds the drawer, creates the interstitial and requests its first ad.
 * The listener retries one failed load. When Install, Media, Appearance, Settings or impcont is
 * tapped, a loaded ad is shown instead of that page. All other items open their page directly. The
 * ad object and the retry flag are shared between the listener and the navigation handler.
 */
package com.dorvonia.creatingwebsite;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public class WordpressActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{

    /**
     * Created in onCreate and read by onNavigationItemSelected, which calls it without a null
     * check. Only isLoaded() decides whether a gated item shows the ad or opens its page.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * True until the first load failure uses up the single retry. After that, further failures are
     * not retried for this activity instance.
     */
    boolean mTryAgain = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordpress);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The interstitial is bound to this activity, so each new WordpressActivity instance makes
        // its own load request.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Every callback except onAdFailedToLoad is empty. Closing a shown ad returns the user to
        // this screen without opening the page that was tapped.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded()
            {

            }

            @Override
            public void onAdLeftApplication()
            {

            }

            @Override
            public void onAdClicked()
            {

            }

            @Override
            public void onAdOpened()
            {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Retry loading only once
                if (mTryAgain){
                    // Example: the first failure finds mTryAgain true, requests again and clears
                    // the flag. A second failure finds it false and stops, so isLoaded() stays
                    // false and gated items open their pages directly.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    mTryAgain = false;
                }
            }

            private void  stopRockimgOut()
            {

            }
        });
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.Install) {
            // Gated item: a ready ad replaces the page. The page opens only when no ad has loaded.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(this, WpInstallActivity.class));
            }
        }  else if (id ==R.id.Admin) {
            startActivity(new Intent(this, WpAdminActivity.class)); }
        else if (id ==R.id.Posts) {
            startActivity(new Intent(this, WpPostsActivity.class)); }
        else if (id ==R.id.Media) {
            // Same ad gate as Install, applied to the media page.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(this, WpMediaActivity.class));
            }
        }
        else if (id ==R.id.Pages) {
            startActivity(new Intent(this, WpPagesActivity.class)); }
        else if (id ==R.id.Comments) {
            startActivity(new Intent(this, WpCommentsActivity.class)); }
        else if (id ==R.id.Appearance) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(this, WpAppearanceActivity.class));
            }
           }
        else if (id ==R.id.Plugins) {
            startActivity(new Intent(this, WpPluginsActivity.class)); }
        else if (id ==R.id.Users) {
            startActivity(new Intent(this, WpUsersActivity.class)); }
        else if (id ==R.id.Tools) {
            startActivity(new Intent(this, WpToolsActivity.class)); }
        else if (id ==R.id.Settings) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(this, WpSettingsActivity.class));
            }
         }
        else if (id == R.id.introbw) {
            startActivity(new Intent(this, WpBwIntroActivity.class)); }
        else if (id == R.id.hosting) {
            startActivity(new Intent(this, WpBwHostingActivity.class)); }
        else if (id == R.id.InstallWP) {
            startActivity(new Intent(this, WpBwInstallActivity.class)); }
        else if (id == R.id.installtp) {
            startActivity(new Intent(this, WpBwInstTpActivity.class)); }
        else if (id == R.id.impcont) {
            // This is the last gated branch; the remaining ids open their pages unconditionally.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startActivity(new Intent(this, WpBwImpContActivity.class));
            }
          }
        else if (id == R.id.createmenu) {
            startActivity(new Intent(this, WpBwCrMenuActivity.class)); }
        else if (id == R.id.customize) {
            startActivity(new Intent(this, WpBwCustomActivity.class)); }

        // Returns true for every id, including ids that match no branch, so the tapped item is
        // always shown as selected.
        return true;
    }

}
