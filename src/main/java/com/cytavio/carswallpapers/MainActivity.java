/*
 * Shows the app's home screen: a two-column grid of wallpaper images built from a fixed list of
 * image URLs, with a themed toolbar, a navigation drawer and two ad banners. onCreate sets the
 * theme, runs the rating prompt, loads both banners, sets up the toolbar, checks the network once,
 * fills the list and hands it to an adapter through getdata, and then links the drawer to the
 * toolbar. The toolbar menu and the drawer menu lead to settings, store pages, sharing, an exit
 * confirmation and a relaunch of this activity, and each menu builds its own copy of the same exit
 * dialog. The ad views made in onCreate are released in onDestroy.
 */
package com.cytavio.carswallpapers;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView recyclerView;
    /**
     * Replaced by a fresh adapter on every getdata call, so any outside holder of an older
     * reference sees an adapter that is no longer attached to the grid.
     */
    public CustomAdapter adapter;
    /**
     * Filled once in onCreate and passed to each adapter that getdata builds, so every adapter
     * works on this same list object.
     */
    private List<Custom_Items> list;
    private Toolbar toolbar;
    private TextView textView;
    /**
     * The layout banner and the code-built banner are both kept as fields only so that onDestroy
     * can reach them.
     */
    private com.google.android.gms.ads.AdView mAdView;
    private com.facebook.ads.AdView fadView;
    ProgressDialog dialog;
    /**
     * Network state captured in onCreate and again on refresh; null means no active network at
     * that moment.
     */
    NetworkInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first, because the window and the support action bar machinery
        // are set up there.
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView, because views take their styling when
        // they are inflated and would ignore a later theme.
        setTheme(Constant.theme);
        setContentView(R.layout.activity_main);

        // The rating library counts this launch through monitor(). With zero install days, three
        // launches and a one-day reminder interval, the prompt can first appear on the third
        // launch and again one day after the user picks "later".
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .monitor();
        // Shows the rating dialog only when the conditions set above are met; on the first two
        // launches nothing appears.
        AppRate.showRateDialogIfMeetsConditions(this);


        // The Google banner is already declared in the layout, so it only needs a request to start
        // loading.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The second banner is built in code, with its placement id read from a string resource
        // and a fixed height of 50dp, so it has to be added to a container by hand.
        fadView = new com.facebook.ads.AdView(this, getResources().getString(R.string.FAD_BANNER), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(fadView);

        // Request an ad
        fadView.loadAd();


        toolbar = findViewById(R.id.toolbar);
        // The toolbar colour comes from Constant.color, so the same app-wide setting that picks
        // the theme also decides this bar's colour.
        toolbar.setBackgroundColor(Constant.color);

        setSupportActionBar(toolbar);
        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is not null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This returns null when no network is active. The value is a snapshot taken at creation;
        // refresh takes it again before its own check.
        info = connectivityManager.getActiveNetworkInfo();
        // The toast only reports the state; loading goes on with or without a network, and images
        // that cannot be fetched are handled by the adapter.
        if (info != null) {
            Toast.makeText(MainActivity.this, "Loading...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // The grid's own size does not depend on its contents, so changes to the adapter do not
        // make it measure itself again.
        recyclerView.setHasFixedSize(true);
        // Two columns per row; for example, the 70 entries below fill 35 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        list = new ArrayList<>();

        // Each entry holds one image URL, and the grid shows the entries in the order they are
        // added here.
        list.add(new Custom_Items("https://i.pinimg.com/236x/64/7f/7f/647f7ffdfd1333cb79aed965a9ba41cd.jpg"));
        list.add(new Custom_Items("https://fsb.zobj.net/crop.php?r=9JcYuImEk-EpQiH4AT3S8tomecgZWm4_cXf2Gt8eY_G9KFFCBtxDecyt2u611KAXtNyXFiESPvP8xJ-a-fXbrhJoqCr2cUOAbU9iYIJsmmX3P101ESEnKXdNFQxJlNQyyRGrM3-oW3h6kit8FHr_gfRJLazLet05hzyJAqhvu1Kk-QLcp5j3AM7-rGg"));
        list.add(new Custom_Items("https://c4.wallpaperflare.com/wallpaper/215/375/662/dirili%C5%9F-ertu%C4%9Frul-trt-turkish-wallpaper-thumb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/7b/6a/65/7b6a65fe1e8d3946a3080227bbac5bb9.jpg"));
        list.add(new Custom_Items("https://121quotes.com/wp-content/uploads/2020/05/ertugrul-gazi-wallpaper-hd-683x1024.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/fwsii-xT1xFfJcxuoMJXfTahdvyE09DZxUBb20-AorfUBXJHtJ4WpkScwhPOmgMikFxPzexqu5OKZksa7zqovJvuxQxVC7OXo5Mh0rz9Zpqxl37HwAkO2_511zeowo_j5QcsReK-qQ"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/4e/e1/81/4ee181728dc785f3189069f581e9d00f--medieval-fantasy-horse-art.jpg"));
        list.add(new Custom_Items("https://www.hdwallpaperslife.com/wp-content/uploads/2020/06/Dirili%C5%9F-Ertu%C4%9Frul-Gazi.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/9YkTtM2PwBbLtFec9BEenYtSfGCpV9eOxd7EyNwDqi4FF5riv2FvFcIBIrizLdqgYQA"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/77/bc/f0/77bcf0e9571a922657b7aa0d841ca8b6.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6150309.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5158777.jpg"));
        list.add(new Custom_Items("https://m.media-amazon.com/images/M/MV5BODlhOWJmZmYtNGJjOC00NmY0LWJkODEtYmZlZDg0ZjZhMmNiXkEyXkFqcGdeQXVyNDg4MjkzNDk@._V1_.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/aY8wczdUOGMsuQB4CJB6hPlzMs4AiXb8OoKLC1UVPo8xE3aCp-RPHkIblZ-eUQWWp0-aM4Z-Km-jJcnMDc7aA-k4qhCibu9t3gbAO1PdM9Ha6HdoU3-uHomtRZ2xxZYahzWWmXb-46eU"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp6275850.png"));
        list.add(new Custom_Items("https://image.winudf.com/v2/image1/Y29tLmVydHVyZ3Vsd3AuZmlsbWVydHVyZ3VsLndhbGxwYXBlcmVydHVyZ3Vsc2VyaWFsX3NjcmVlbl8yXzE1OTE0NzIxODdfMDUz/screen-2.jpg?fakeurl=1&type=.jpg"));
        list.add(new Custom_Items("https://www.itl.cat/pngfile/big/57-576431_ertugrul-ertugrul-on-horse-hd.jpg"));
        list.add(new Custom_Items("https://fsb.zobj.net/crop.php?r=FC0-bKfptv1EG_sF2zgawFZ9xIjZKiuehy8qHj-szIb-i_W4tvPZsiCJU1z1BdqauOcR_3nCg8hOsZ2JqYTOp3j3Wl5k9BwC_jON4KOkdFao5mK-Paa_jsZ1pqXeMJZYCyAHWba8x58wrn6cFLf_GxgxYT5vxwec1yGojmLB6FCfac06-zue9jyFg8c"));
        list.add(new Custom_Items("https://phoneky.co.uk/thumbs/wallpapers/p2/animals/20/fd0e54e612704413.jpg"));
        list.add(new Custom_Items("https://fsa.zobj.net/crop.php?r=DAdr3LG2bEpXHdobSC2xE9egSE9M7Js38oX-EiKRyfXJhAcLst7H9YUm5_G4gQo6CetGlIdKxET2Cw_vEU22WGukDF8dMeBMQRxi9bytJRnCdLCBHdtLYQrNNLR0DBWkFMHT6SuFThOzGHOV"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/4e/e1/81/4ee181728dc785f3189069f581e9d00f--medieval-fantasy-horse-art.jpg"));
        list.add(new Custom_Items("https://www.ecopetit.cat/wpic/mpic/227-2274074_ertugrul-with-sword.jpg"));
        list.add(new Custom_Items("https://www.itl.cat/pngfile/big/57-576155_image-result-for-ertugrul-ertugrul-beard.jpg"));
        list.add(new Custom_Items("https://downloadwap.com/thumbs2/wallpapers/p2ls/2019/misc/36/d9lop99013147689.jpg"));
        list.add(new Custom_Items("https://www.itl.cat/pngfile/big/57-576222_dirili-erturul-wallpaper-stallion.jpg"));
        list.add(new Custom_Items("https://fsb.zobj.net/crop.php?r=QxCKcw5VofIw-OvbSXkUCBZJIghv1Sjtp-JqlZWtuJ54BDKXOnJFDxVZbyyIpfrGropyIlfAi1iebTWQBqAVfBa-zQF-kJmCJ3Z33KIa7HL4hrmhbfHgGb1b66B1T21wMtE1l_7_RJTc8Ir_"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/4b/f8/b8/4bf8b828b5fdcfac90c5a2d8467574be.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/NfHM7v6LSowFAg-6NpYn1LIWFw7OZ3US9Hcc-Sk3SktdJTMbFADX-Wm4bixhPWF5Qg=w720-h310"));
        list.add(new Custom_Items("https://www.halalincorp.co.uk/wp-content/uploads/2019/04/Ertugrul.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/a8im4RU4F8mmnALO-Bf5WX8Bx9OyAHZ98RxfrtpSF-Tjv8ei2WeTdQzxddcAXMILVg"));
        list.add(new Custom_Items("https://image.tmdb.org/t/p/original/nY6gOiFJRn97ntTgcR2Pa8dMvX6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/d5/ee/77/d5ee7787e4d80d602651fdf9db33801c--osman-relationships.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3054690.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/-vZ3RmeE0h7U/WbXa6ZsCUNI/AAAAAAAAGtI/X3Ti9nIufDgdTyMenWI3p_V6YyU-5CuRwCHMYCw/s640/blogger-image--2084868087.jpg"));
        list.add(new Custom_Items("https://data.whicdn.com/images/278549200/original.jpg"));
        list.add(new Custom_Items("https://fsa.zobj.net/crop.php?r=WV2xIboxBvgsgALYuAP8EW802rn_sZCUAGpI8QMwi2QtePfaKQwsITV52EcJyBitH3oWvrmdXYV6pzjkL0QxiSBvgSs_L-ep3gpb9Iotl42cohCY9HW39bu9sB0rAtBJF9KFJxVcYbhIhZK7"));
        list.add(new Custom_Items("https://www.turkeyfamousfor.com/wp-content/uploads/2019/05/Resurrection-Dirilis-Ertugrul-Sword-Buy-Online-2-510x768.jpg"));
        list.add(new Custom_Items("https://wi.wallpapertip.com/wsimgs/17-177970_dirili-erturul-season-4.jpg"));
        list.add(new Custom_Items("https://www.ottasilver.com/wp/wp-content/uploads/2017/01/Turkish-TV-Series-Dirilis-Ertugrul3.jpg"));
        list.add(new Custom_Items("https://4.bp.blogspot.com/-bY-GUZWFSiU/XTZ0khZygYI/AAAAAAAAA38/lTb1ltCk48ARVZpuxTyuYhb8thx3y4DxgCLcBGAs/s320/previewfile_1750745507.jpg"));
        list.add(new Custom_Items("https://wallpaperaccess.com/full/2734742.jpg"));
        list.add(new Custom_Items("https://www.turkeyfamousfor.com/wp-content/uploads/2019/04/E0359C22-DEB3-4216-A8A7-146D090483BC-281x500.jpeg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3054696.jpg"));
        list.add(new Custom_Items("https://m.media-amazon.com/images/M/MV5BYzg0NzIzMWMtMTdlNS00MDA3LWFkOWMtZWE3YjZhZWQxMWJlXkEyXkFqcGdeQXVyNDg4MjkzNDk@._V1_.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/47/bf/db/47bfdbe70eefaefdd480aa99bca6b2ac.jpg"));
        list.add(new Custom_Items("https://aws.boxofficebuz.com/shows/images/poster-288984-2.jpg"));
        list.add(new Custom_Items("https://m.media-amazon.com/images/M/MV5BODlhOWJmZmYtNGJjOC00NmY0LWJkODEtYmZlZDg0ZjZhMmNiXkEyXkFqcGdeQXVyNDg4MjkzNDk@._V1_.jpg"));
        list.add(new Custom_Items("https://www.turkeyfamousfor.com/wp-content/uploads/2017/07/ertugrul-sword-online-purchase-website-handmade-medieval-swords-2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/f4/13/c6/f413c62e86110d0980ede2e763450050.jpg"));
        list.add(new Custom_Items("https://wallpaperaccess.com/full/2734733.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/3Wlg0p9g0Q2JbPibmFpl8v8fwXp1OdiwgJORdCWOtw7QNmmzj6Ipli6ukH8aJRqAujs=w720-h310"));
        list.add(new Custom_Items("https://www.th3tec.com/wp-content/uploads/2018/02/dirili%C5%9F-ertu%C4%9Frul-wallpaper-23-%D8%AE%D9%84%D9%81%D9%8A%D8%A7%D8%AA-%D9%82%D9%8A%D8%A7%D9%85%D8%A9-%D8%A3%D8%B1%D8%B7%D8%BA%D8%B1%D9%84-.jpg"));
        list.add(new Custom_Items("https://mir-s3-cdn-cf.behance.net/project_modules/max_1200/43305630454465.56242b2813666.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/evF0oNNpeERIen68SK8jnToTaW4Ila_EMGKX3RKWWVFwxAAq1KWUePTnlLm94Gb1d7XnvllHoVlzcDDYpJeROEcpSDwl1BR_sXOXuyqnQ8a03GIgWCtlaATr"));
        list.add(new Custom_Items("https://www.turkeyfamousfor.com/wp-content/uploads/2019/05/Resurrection-Dirilis-Ertugrul-Sword-Buy-Online-3-510x511.jpg"));
        list.add(new Custom_Items("https://videonuz.ensonhaber.com/thumb/snapshot019_jpg1484186117.jpg"));
        list.add(new Custom_Items("https://cdn.yeniakit.com.tr/images/news/625/dirilisin-final-tarihi-aciklandi-h1496222160-d896ca.jpg"));
        list.add(new Custom_Items("https://fsb.zobj.net/crop.php?r=f_LXbdP_bwelvNauXRQs8j3-eyYZYe6qkXAFdCO-hVI9nqYfI23GazYLOxN66YLl_mhapgFUOozpOTbZMnr7Nr2_CRJCKxDv1gtJzvCN_mK6a4OMltH1UCRPFw8PsykjumZxoHne7zT4jQyb"));
        list.add(new Custom_Items("https://cdn140.picsart.com/275122955017201.jpg?type=webp&to=crop&r=256"));
        list.add(new Custom_Items("https://pbs.twimg.com/media/EHBpoFVXkAAfJZx.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/88/ec/2a/88ec2a902a99adeba2c8f85a5a4b68e5.jpg"));
        list.add(new Custom_Items("https://i2.haber7.net//fotogaleri/haber7/album/EpE2i_1463662741_3782.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/4dQEBb6ZYl1ZxbwTPIl9nZENBNQXlbKmu99tJRVY09sq45AG4vPOemRYGv5EUNuc5JunCqHi2csyYzFJ-QPSwd3V8rlkhc1aI7DlII-96mEIchreo6zvf8hBzeLH7ZeqfKnvVnKa04rP7g"));
        list.add(new Custom_Items("https://4.bp.blogspot.com/-w5G5rA7GIGw/Wszs0-ybmdI/AAAAAAAAKSw/furDT8OrtTA3E9hpRqWAZt7Xo7dcsXFOQCKgBGAs/s320/IMG_6016.PNG"));
        list.add(new Custom_Items("https://phoneky.co.uk/thumbs/wallpapers/p2/misc/20/d3lop59412727863.jpg"));
        list.add(new Custom_Items("https://mir-s3-cdn-cf.behance.net/projects/404/61198e30454465.56242a6517f3e.jpg"));
        list.add(new Custom_Items("https://pbs.twimg.com/media/DUDtQMkW4AAINyG.jpg"));
        list.add(new Custom_Items("https://pbs.twimg.com/media/DwIsLSjX0AEHuTJ.jpg"));
        list.add(new Custom_Items("https://data.whicdn.com/images/269804376/original.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/0c/9a/01/0c9a01537139afe2737cfba633d74ca6.jpg"));
        // Must run after the list is complete and after the grid has its layout manager; the
        // adapter is handed the finished list in one step.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Passing the toolbar makes its navigation icon open and close the drawer, with the two
        // strings used for accessibility announcements.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        // syncState sets the toolbar icon to match whether the drawer is open at this moment;
        // without it the icon can show the wrong state after the activity is recreated.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view2);
        // Drawer item taps go to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Builds a new adapter on the shared list and attaches it, so the grid binds every cell again
     * from the start of the list.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The banners hold their own views until destroyed, which would keep this activity alive.
        mAdView.destroy();
        fadView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does the
        // default back behaviour finish the activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
        else
        {
            super.onBackPressed();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the inflated menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The checks below are separate ifs rather than an else-if chain; because item ids are
        // unique, only one of them matches for any tap.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent i = new Intent(this, SettingsActivity.class);
            startActivity(i);
        }
        if(id==R.id.action_exit)
        {
            // show() does not wait for an answer, so this method returns at once and the activity
            // ends only later, if the positive button is tapped.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Are you sure you want to Exit?");
            dialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // finish ends only this activity; any other activities on the task stay.
                    finish();
                }
            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // cancel just dismisses the dialog and leaves the activity running.
                            dialogInterface.cancel();
                        }
                    });
            final AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }
        // The activity relaunches itself with its own intent; the new instance rebuilds the list
        // and checks the network again in onCreate. The lines after startActivity still run on
        // this finishing instance, so it reads the network state afresh first.
        if (id == R.id.action_search) {

            finish();
            startActivity(getIntent());
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }
        // Ids handled above still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {

        // The drawer ids are checked as one else-if chain, so one branch runs at most, and an
        // unknown id falls straight through to closing the drawer.
        int id = item.getItemId();

        if (id == R.id.Settings) {

            // Settings opens on top of this activity, and the drawer below is closed either way.
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));

        } else if (id == R.id.rate_us) {

            try
            {
                // The store page link is built from this app's own package name, so it follows the
                // installed app id without any change here.
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, "No App Can Open This Link!", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.more_app) {
            try
            {
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                startActivity(i);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, "No App Can Open This Link!", Toast.LENGTH_SHORT).show();
            }

        }  else if(id==R.id.shere) {
            // Sends the store link as plain text; the chooser makes the user pick a target every
            // time, even when a default sharing app is set.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            String Body = "http://play.google.com/store/apps/details?id=" + getPackageName();
            i.putExtra(Intent.EXTRA_SUBJECT, "Your Boday Here");
            i.putExtra(Intent.EXTRA_TEXT, Body);
            startActivity(Intent.createChooser(i, "Share Using"));
        }

        else if (id == R.id.exit) {
            // Builds the same confirmation as the toolbar's exit item: yes finishes this activity
            // and no only dismisses the dialog.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Are you sure you want to Exit?");
            dialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
            final AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }

        // Every drawer choice closes the drawer, so it is already shut when the user comes back
        // from another screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as handled and shows it as the selected item.
        return true;
    }


    /**
     * Opens the developer page in the store the same way as the drawer's more_app item, with the
     * same toast when no app can open the link.
     */
    public void MoreApp() {
        try {
            Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(i);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, "No App Can Open This Link!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens this app's store page the same way as the drawer's rate_us item, built from the
     * package name, with the same toast fallback.
     */
    public void rateme() {

        try
        {
            Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(i);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(MainActivity.this, "No App Can Open This Link!", Toast.LENGTH_SHORT).show();
        }
    }
}
