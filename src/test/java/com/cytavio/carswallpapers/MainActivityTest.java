/*
 * Robolectric tests of MainActivity's start-up, menus, drawer and rate prompt, checked through the
 * toasts, dialogs and started intents that Robolectric's shadows record. Drawer closes are
 * animated, so they are stepped by settle. Exit dialogs are answered through clickExitDialog. Some
 * tests reuse one activity for several actions, each of which reads only the next started intent.
 */
package com.cytavio.carswallpapers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.cytavio.carswallpapers";
    /**
     * The rate and more-apps actions must open these pages, while the share text uses the http
     * form of the store page.
     */
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";

    /** Robolectric draws no frames, so the drawer's slide is stepped here as frames would. */
    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms give the slide 1.6 s of simulated time to finish.
        for (int i = 0; i < 100; i++) {
            // computeScroll moves the drawer one step toward its target, and idleFor then runs
            // whatever that step posted.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Runs every main-looper task that is due now, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAppliesThemeColourToolbarDrawerToggleAndAds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TypedValue primary = new TypedValue();
        // The theme's colorPrimary and the toolbar's background must both equal Constant.color,
        // which ties the chosen theme to the painted colour.
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(Constant.color, primary.data);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(Constant.color, ((ColorDrawable) toolbar.getBackground()).getColor());
        // A DrawerArrowDrawable as navigation icon shows that the drawer toggle was attached to
        // this toolbar.
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        // Robolectric's default active network is connected, so a normal start shows the loading
        // toast.
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // One banner is placed as the first child of banner_container, and the other is found by
        // its adView id.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(activity.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void startAndRefreshWithoutNetworkSaySo() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how MainActivity is made to see no connection, both at start
        // and on refresh.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunchAndLaterWaits() throws Exception {
        // AppRate keeps its first context in a static field, which outlives each test's app.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // With the field cleared, AppRate binds to this test's context, whose preferences start
        // empty, so the launch count begins at zero.
        singleton.set(null, null);
        Robolectric.setupActivity(MainActivity.class);
        Robolectric.setupActivity(MainActivity.class);
        // Two launches are not yet enough for the prompt.
        assertNull(ShadowDialog.getLatestDialog());
        Robolectric.setupActivity(MainActivity.class);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After the neutral button, a fourth launch must bring no new dialog, so the count of
        // shown dialogs stays at one.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void optionsMenuOpensSettingsAsksBeforeExitAndRefreshes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Posted work runs before the toolbar's menu is read.
        idle();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // performIdentifierAction drives the item through the menu as a tap would.
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.action_exit, 0);
        // The negative button leaves the activity running; only the positive one finishes it.
        clickExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        menu.performIdentifierAction(R.id.action_exit, 0);
        clickExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one is already finishing.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        // With a network, refresh finishes the activity and starts the very intent object it was
        // launched with.
        shadowOf(again).clickMenuItem(R.id.action_search);
        assertTrue(again.isFinishing());
        assertSame(again.getIntent(), shadowOf(again).getNextStartedActivity());
    }

    private static void clickExitDialog(int button) {
        // The exit prompt is the AppCompat AlertDialog, unlike the platform dialog that AppRate
        // shows.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view2)).getMenu();

        // Opened without animation, so the drawer is fully open before an item is chosen.
        drawer.openDrawer(GravityCompat.START, false);
        menu.performIdentifierAction(R.id.Settings, 0);
        // Closing after the tap is animated, so it must be stepped before isDrawerOpen turns
        // false.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.rate_us, 0);
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.more_app, 0);
        assertEquals(DEVELOPER_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());

        menu.performIdentifierAction(R.id.shere, 0);
        // Sharing starts a chooser; the plain-text intent it wraps sits in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.cytavio.carswallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The drawer's exit item leads to the same confirmation dialog as the toolbar's.
        menu.performIdentifierAction(R.id.exit, 0);
        clickExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back falls through to the default and finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publicCallsOpenStorePages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // These methods are public, so they are called here directly rather than through a menu.
        activity.MoreApp();
        assertEquals(DEVELOPER_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.rateme();
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
