/*
 * Robolectric tests of the wallpaper grid. The first checks the adapter and two-column layout that
 * MainActivity installs. The second swaps in a two-item CustomAdapter whose URLs point at a local
 * HTTP server, then checks that each cell ends up showing the image served for its path. Native
 * graphics mode makes the PNGs encode and decode to real pixels.
 */
package com.cytavio.carswallpapers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomAdapterTest {

    @Test
    public void gridHoldsEveryWallpaperInTwoColumns() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertSame(activity.adapter, grid.getAdapter());
        // 70 is the count of wallpapers MainActivity supplies, so this must change whenever that
        // list does.
        assertEquals(70, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void cellsShowTheImagesThatTheServerSent() throws Exception {
        byte[] red = png(Color.RED);
        byte[] blue = png(Color.BLUE);
        // Port 0 lets the system choose a free port, which is read back to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Any path other than /red.png gets blue, so a cell given the wrong URL shows blue
            // rather than failing to load.
            byte[] body = exchange.getRequestURI().getPath().equals("/red.png") ? red : blue;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            grid.setAdapter(new CustomAdapter(Arrays.asList(
                    new Custom_Items(base + "/red.png"), new Custom_Items(base + "/blue.png")), activity));
            // pixelOf returns 0 when it gives up, and 0 matches neither colour, so a load that
            // never finishes fails here.
            assertEquals(Color.RED, pixelOf(grid, 0));
            assertEquals(Color.BLUE, pixelOf(grid, 1));
        } finally {
            server.stop(0);
        }
    }

    private static byte[] png(int color) {
        // A solid 4x4 image is enough, since only its top-left pixel is ever read.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Steps the main looper while Picasso loads on its own threads, for 10 seconds at most. */
    private static int pixelOf(RecyclerView grid, int position) throws InterruptedException {
        // Each round first runs the main-thread work that Picasso posts, then sleeps so its
        // threads can fetch and decode. The cell itself stays null until the grid has laid it out.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(position);
            if (cell != null && ((ImageView) cell.itemView).getDrawable() != null) {
                return ((BitmapDrawable) ((ImageView) cell.itemView).getDrawable()).getBitmap().getPixel(0, 0);
            }
            Thread.sleep(20);
        }
        return 0;
    }
}
