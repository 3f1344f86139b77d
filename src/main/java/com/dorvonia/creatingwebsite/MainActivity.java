/*
 * Entry screen that starts analytics and an ad SDK and sets up two menus. onCreate sets the layout
 * first so the navigation drawer can be found, then registers this activity as the drawer's item
 * listener. Each known action-bar item opens a fixed external page through a view intent. Drawer
 * selections lead only to WordpressActivity.
 */
package com.dorvonia.creatingwebsite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This must come before findViewById below; until the layout is set, nav_view is not in
        // the view hierarchy and the lookup returns null.
        setContentView(R.layout.activity_main);

        // Configures the ad SDK with an app id and two zone ids.
        AdColony.configure( this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2" );
        // The returned analytics instance is not kept, so nothing in this class logs its own
        // events.
        FirebaseAnalytics.getInstance(this);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.

        switch (item.getItemId()) {
            // Each listed id starts an ACTION_VIEW intent for a fixed address and returns true to
            // mark the click as consumed. The system picks the app that opens it.
            case R.id.Privacy:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.appmaker.example/politiki-aporritou/")));
                return true;
            case R.id.Contact:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.appmaker.example/epikoinonia/")));
                return true;
            case R.id.Website:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://learning.appmaker.example/")));
                return true;
            case R.id.Premium:
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("https://play.google.com/store/apps/details?id=com.dorvonia.creatingwebsitepro")));
                return true;


            case R.id.web:
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("https://10web.io/ai-website-builder/?_from=webuser01")));
                return true;
            case R.id.visualcomposer:
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("https://affiliates.visualcomposer.io/t.php?id=667")));
                return true;

            case R.id.updraftplus:
                startActivity(new Intent(Intent.ACTION_VIEW,

                        Uri.parse("https://updraftplus.com/?afref=1814")));
                return true;


            // Ids not listed above go to the superclass, so the framework's default item handling
            // still applies.
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Only the wordpress item navigates; any other id does nothing but is still reported as
        // handled below.
        if (id == R.id.wordpress) {
            startActivity(new Intent(this, WordpressActivity.class));
        }
        // Returning true tells NavigationView to show the tapped item as selected.
        return true;

    }
}
