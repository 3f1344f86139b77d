/*
 * Robolectric tests that start the app's activities and check which screen each menu or drawer
 * item starts, read back from the shadow's started-intent queue. Ad behaviour is driven by
 * InterstitialAd.serveAdOnLoad, a static countdown of load requests that every test after it
 * shares. The helper open runs an activity through setup and then idles the main looper, so that
 * ad-load results posted there arrive before any tap. The helper tap fires a drawer item and
 * returns the started class, and the @After hook resets the countdown so later tests begin with
 * every load failing.
 */
package com.dorvonia.creatingwebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A LinkedHashMap keeps insertion order, so the drawer items are tapped in the same order on
     * every run.
     */
    private static final Map<Integer, Class<?>> TOPICS = new LinkedHashMap<>();
    static {
        TOPICS.put(R.id.Install, WpInstallActivity.class);
        TOPICS.put(R.id.Admin, WpAdminActivity.class);
        TOPICS.put(R.id.Posts, WpPostsActivity.class);
        TOPICS.put(R.id.Media, WpMediaActivity.class);
        TOPICS.put(R.id.Pages, WpPagesActivity.class);
        TOPICS.put(R.id.Comments, WpCommentsActivity.class);
        TOPICS.put(R.id.Appearance, WpAppearanceActivity.class);
        TOPICS.put(R.id.Plugins, WpPluginsActivity.class);
        TOPICS.put(R.id.Users, WpUsersActivity.class);
        TOPICS.put(R.id.Tools, WpToolsActivity.class);
        TOPICS.put(R.id.Settings, WpSettingsActivity.class);
        TOPICS.put(R.id.introbw, WpBwIntroActivity.class);
        TOPICS.put(R.id.hosting, WpBwHostingActivity.class);
        TOPICS.put(R.id.InstallWP, WpBwInstallActivity.class);
        TOPICS.put(R.id.installtp, WpBwInstTpActivity.class);
        TOPICS.put(R.id.impcont, WpBwImpContActivity.class);
        TOPICS.put(R.id.createmenu, WpBwCrMenuActivity.class);
        TOPICS.put(R.id.customize, WpBwCustomActivity.class);
    }
    /**
     * These are the only items the ad test expects to be held back while an ad is loaded; any
     * other id in TOPICS must open at once.
     */
    private static final int[] GATED = {R.id.Install, R.id.Media, R.id.Appearance, R.id.Settings, R.id.impcont};

    @After
    public void noAdServed() {
        // loadsUntilAd is static, so a count left over here would be used up by the loads of the
        // next test.
        InterstitialAd.serveAdOnLoad(0);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // loadAd posts its answer to the main looper, so without this idle the failure or success
        // callbacks would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a drawer item and returns the class of the screen it started, or null. */
    private static Class<?> tap(Activity activity, int id) throws ClassNotFoundException {
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction returns false when no item has this id, so the assertion also
        // proves the drawer holds it.
        assertTrue(drawer.performIdentifierAction(id, 0));
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : Class.forName(started.getComponent().getClassName());
    }

    @Test
    public void launcherOpensHomeWithItsDrawer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.wordpress));
    }

    @Test
    public void optionsMenuHandsItsUrlsToViewAndOtherIdsToTheSuperclass() {
        MainActivity home = open(MainActivity.class);
        shadowOf(home).clickMenuItem(R.id.Privacy);
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://www.appmaker.example/politiki-aporritou/"), privacy.getData());
        shadowOf(home).clickMenuItem(R.id.updraftplus);
        assertEquals(Uri.parse("https://updraftplus.com/?afref=1814"), shadowOf(home).getNextStartedActivity().getData());

        // The wordpress id is not handled by the options menu and falls through to the superclass,
        // which returns false and starts nothing.
        assertFalse(home.onOptionsItemSelected(new RoboMenuItem(R.id.wordpress)));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeDrawerOpensWordpressAndTakesEveryId() throws Exception {
        MainActivity home = open(MainActivity.class);
        assertEquals(WordpressActivity.class, tap(home, R.id.wordpress));
        // The drawer handler returns true even for an id it does not open.
        assertTrue(home.onNavigationItemSelected(new RoboMenuItem(R.id.Privacy)));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void wordpressDrawerOpensEveryTopicWhileNoAdIsLoaded() throws Exception {
        WordpressActivity wordpress = open(WordpressActivity.class);
        for (Map.Entry<Integer, Class<?>> topic : TOPICS.entrySet()) {
            // The countdown is 0 here, so every load fails and no tap is held back by an ad.
            assertEquals(topic.getValue(), tap(wordpress, topic.getKey()));
        }
    }

    @Test
    public void failedLoadIsRetriedOnceAndALoadedAdGatesFiveItems() throws Exception {
        // A second retry would get this ad and hold back Install.
        InterstitialAd.serveAdOnLoad(3);
        // The countdown goes 3 to 2 on the first load and 2 to 1 on the retry, so neither serves
        // an ad and Install opens.
        assertEquals(WpInstallActivity.class, tap(open(WordpressActivity.class), R.id.Install));

        for (int gated : GATED) {
            // The countdown goes 2 to 1 on the first load, which fails, and 1 to 0 on the retry,
            // which is served.
            InterstitialAd.serveAdOnLoad(2);
            WordpressActivity wordpress = open(WordpressActivity.class);
            // Admin is not gated, so it opens even while an ad is loaded.
            assertEquals(WpAdminActivity.class, tap(wordpress, R.id.Admin));
            // A gated item shows the ad in place of the screen and starts nothing.
            assertNull(tap(wordpress, gated));
            // The ad was shown and used up: the item now opens its screen.
            assertEquals(TOPICS.get(gated), tap(wordpress, gated));
        }
    }

    @Test
    public void topicScreensShowTheirBanner() {
        for (Class<?> topic : TOPICS.values()) {
            Activity screen = open(topic.asSubclass(Activity.class));
            // The class name is used as the failure message, so a failure names the screen that
            // lacks its banner.
            assertTrue(topic.getName(), screen.findViewById(R.id.adView) instanceof AdView);
        }
    }

    @Test
    public void htmlScreenOpensByExplicitIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, HtmlActivity.class);
        // A non-null resolution shows that the manifest declares HtmlActivity for an explicit
        // intent.
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        assertEquals(1, ((ViewGroup) html.findViewById(android.R.id.content)).getChildCount());
    }
}
