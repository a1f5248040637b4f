/*
 * Tests for the home feed, the avatar tab, the avatar list and the two image viewers. Download
 * tests serve an asset's bytes from a local HttpServer, or save viewer pages, and then require a
 * byte-identical file in App's save path. After a download the saved path must have been passed to
 * the media scanner. Each download test first checks that, without the relevant grant or from the
 * other button, no file appears.
 */
package com.evnelia.cartoon;

import static com.evnelia.cartoon.TestSupport.click;
import static com.evnelia.cartoon.TestSupport.clickItem;
import static com.evnelia.cartoon.TestSupport.follow;
import static com.evnelia.cartoon.TestSupport.tab;
import static com.evnelia.cartoon.TestSupport.title;
import static com.evnelia.cartoon.TestSupport.toast;
import static com.evnelia.cartoon.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activity.DrawHeadActivity;
import com.evnelia.cartoon.activity.ImgDetailActivity;
import com.evnelia.cartoon.activity.ImgDetailsActivity;
import com.evnelia.cartoon.activity.TxListActivity;
import com.evnelia.cartoon.entity.TxModel;
import com.mnqou.mbian.keadsa.R;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {

    private static File[] saved() {
        File[] files = new File(App.getContext().getSavePath()).listFiles();
        // listFiles returns null when the folder does not exist yet, so this becomes an empty
        // array and callers can check the length.
        return files == null ? new File[0] : files;
    }

    private static byte[] asset(String url) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length()))) {
            return in.readAllBytes();
        }
    }

    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    @Test
    public void feedOpensTheImageAndTheDrawScreen() {
        View page = tab(TestSupport.start(MainActivity.class), 0);
        RecyclerView feed = page.findViewById(R.id.rv1);
        assertEquals(TxModel.getq1().size(), feed.getAdapter().getItemCount());
        // The first two feed images must get different heights.
        assertNotEquals(feed.getChildAt(0).findViewById(R.id.img).getLayoutParams().height,
                feed.getChildAt(1).findViewById(R.id.img).getLayoutParams().height);
        clickItem(feed, 1);
        // Tapping feed item 1 must pass getq1().get(1) to the detail screen as the img extra.
        assertEquals(TxModel.getq1().get(1), follow(ImgDetailActivity.class).getIntent().getStringExtra("img"));
        click(page.findViewById(R.id.qib_draw));
        follow(DrawHeadActivity.class);
    }

    @Test
    public void downloadSavesTheServedImageIntoTheGallery() throws Exception {
        byte[] image = asset(TxModel.getq2().get(0));
        // Port 0 lets the system choose a free port, which is read back below. A backlog of 0 uses
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            // The declared length equals the body size, so the client receives exactly the image
            // bytes.
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
            ImgDetailActivity denied = TestSupport.start(ImgDetailActivity.class, new Intent().putExtra("img", url));
            click(denied.findViewById(R.id.ivDownload));
            // The sleep plus idle give any background download time to finish before the test
            // checks that no file was written without permission.
            Thread.sleep(200);
            TestSupport.idle();
            assertEquals(0, saved().length);

            // A fresh activity is started after the grant, and its download must save the served
            // bytes unchanged and register the file with the media scanner.
            grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ImgDetailActivity detail = TestSupport.start(ImgDetailActivity.class, new Intent().putExtra("img", url));
            click(detail.findViewById(R.id.ivDownload));
            waitFor(() -> "下载成功".equals(toast()));
            File file = saved()[0];
            assertArrayEquals(image, Files.readAllBytes(file.toPath()));
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
            click(detail.findViewById(R.id.back));
            assertTrue(detail.isFinishing());
        } finally {
            // The server is stopped in finally, with no delay, so a failed assertion does not
            // leave its port and thread running.
            server.stop(0);
        }
    }

    @Test
    public void avatarPageOpensPreviewsAndLists() {
        View page = tab(TestSupport.start(MainActivity.class), 2);
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv1)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) page.findViewById(R.id.rv3)).getAdapter().getItemCount());
        clickItem(page.findViewById(R.id.rv2), 1);
        // nextOpened returns the intent of the screen started next. Its position is the tapped
        // index, and it carries the full getq2 list.
        Intent details = TestSupport.nextOpened();
        assertEquals(ImgDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("position", -1));
        assertEquals(TxModel.getq2(), details.getStringArrayListExtra("imgList"));

        click(page.findViewById(R.id.qib3));
        assertEquals(6, follow(TxListActivity.class).getIntent().getIntExtra("tab", 0));

        // ViewPager2 keeps its pages in an inner RecyclerView (its first child). Pages are matched
        // by their position tag rather than by child index, and the page tagged 0 must open list
        // tab 4.
        RecyclerView bannerPages = (RecyclerView) ((Banner) page.findViewById(R.id.banner1)).getViewPager2().getChildAt(0);
        for (int i = 0; i < bannerPages.getChildCount(); i++) {
            if (Integer.valueOf(0).equals(bannerPages.getChildAt(i).getTag(com.youth.banner.R.id.banner_pos_key))) {
                click(bannerPages.getChildAt(i));
                break;
            }
        }
        assertEquals(4, follow(TxListActivity.class).getIntent().getIntExtra("tab", 0));
    }

    @Test
    public void avatarListOpensTheViewerAtTheTappedImage() {
        // List tab 5 is titled 最新头像, shows every getq2 image, and opens the viewer at the tapped
        // index with the same list.
        TxListActivity list = TestSupport.start(TxListActivity.class, new Intent().putExtra("tab", 5));
        assertEquals("最新头像", title(list.findViewById(R.id.topBar)));
        RecyclerView grid = list.findViewById(R.id.rv1);
        assertEquals(TxModel.getq2().size(), grid.getAdapter().getItemCount());
        clickItem(grid, 4);
        ImgDetailsActivity viewer = follow(ImgDetailsActivity.class);
        assertEquals(4, viewer.getIntent().getIntExtra("position", -1));
        assertEquals(TxModel.getq2(), viewer.getIntent().getStringArrayListExtra("imgList"));
    }

    @Test
    public void viewerSavesThePageOnScreen() throws Exception {
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ArrayList<String> images = TxModel.getq1();
        ImgDetailsActivity viewer = TestSupport.start(ImgDetailsActivity.class,
                new Intent().putExtra("position", 1).putStringArrayListExtra("imgList", images));
        RecyclerView pages = viewer.findViewById(R.id.rvImage);
        // The viewer must open scrolled to the position extra, page 1.
        assertEquals(1, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());

        // The ivSetting button must not write a file.
        click(viewer.findViewById(R.id.ivSetting));
        Thread.sleep(200);
        TestSupport.idle();
        assertEquals(0, saved().length);

        pages.smoothScrollToPosition(3);
        // The test waits until scrolling stops and page 3 is fully visible, so the download
        // targets page 3. The saved bytes must then equal that page's asset.
        waitFor(() -> pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 3);
        click(viewer.findViewById(R.id.ivDownload));
        waitFor(() -> "下载成功".equals(toast()));
        assertArrayEquals(asset(images.get(3)), Files.readAllBytes(saved()[0].toPath()));
        click(viewer.findViewById(R.id.back));
        assertTrue(viewer.isFinishing());
    }
}
