/*
 * Robolectric tests for the comic tab (tab 3 of MainActivity), the ImageActivity list screens and
 * ArticleDetailActivity. Each test starts its screen through TestSupport, taps with click or
 * clickItem, and reads the next screen via follow. Expected titles and items are looked up in
 * ComicDataSource, so the tests pin which index each view opens rather than fixed text. Article
 * content is checked through the HTML last handed to the WebView.
 */
package com.evnelia.cartoon;

import static com.evnelia.cartoon.TestSupport.click;
import static com.evnelia.cartoon.TestSupport.clickItem;
import static com.evnelia.cartoon.TestSupport.follow;
import static com.evnelia.cartoon.TestSupport.tab;
import static com.evnelia.cartoon.TestSupport.title;
import static com.evnelia.cartoon.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activity.ArticleDetailActivity;
import com.evnelia.cartoon.activity.ImageActivity;
import com.evnelia.cartoon.adapter.VideoAdapter;
import com.evnelia.cartoon.entity.DataModel;
import com.evnelia.cartoon.entity.JiaoXueModel;
import com.evnelia.cartoon.util.ComicDataSource;
import com.mnqou.mbian.keadsa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ComicTest {

    /**
     * Each call starts a new MainActivity, so every test gets a fresh comic page.
     */
    private View comics() {
        return tab(TestSupport.start(MainActivity.class), 3);
    }

    private static String htmlShown(ArticleDetailActivity article) {
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        // Waits until the WebView has received HTML through loadDataWithBaseURL, because that can
        // happen after the activity is up, and reading earlier would hit null.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void headerCardOpensItsComic() {
        View page = comics();
        // The header card is expected to show entry 20 of getDataList(). Tapping it must open an
        // article with the same title whose HTML includes the description.
        DataModel header = ComicDataSource.getDataList().get(20);
        assertEquals(header.title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(header.des, ((TextView) page.findViewById(R.id.tv_des)).getText().toString());
        click(page.findViewById(R.id.bg_top));
        ArticleDetailActivity article = follow(ArticleDetailActivity.class);
        assertEquals(header.title, title(article.findViewById(R.id.topbar)));
        assertTrue(htmlShown(article).contains(header.des));
    }

    @Test
    public void rowsOpenTheirComicAndTheirList() {
        RecyclerView rows = comics().findViewById(R.id.btnList);
        assertEquals(4, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("人气漫画", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Item 2 of the 人气漫画 row opens comic 162, so that row's covers start at getComics() index
        // 160 (160 + 2 = 162).
        clickItem(row.findViewById(R.id.list1), 2);
        ArticleDetailActivity article = follow(ArticleDetailActivity.class);
        assertEquals(ComicDataSource.getComics().get(162).title, title(article.findViewById(R.id.topbar)));

        click(row.findViewById(R.id.qib_more));
        ImageActivity list = follow(ImageActivity.class);
        assertEquals("人气漫画", title(list.findViewById(R.id.topBar)));
        RecyclerView grid = list.findViewById(R.id.rv1);
        // The more button shows the full list of 80 items. Item 5 opens comic 165, which matches
        // the same start index (160 + 5 = 165).
        assertEquals(80, grid.getAdapter().getItemCount());
        clickItem(grid, 5);
        assertEquals(ComicDataSource.getComics().get(165).title,
                title(follow(ArticleDetailActivity.class).findViewById(R.id.topbar)));
    }

    @Test
    public void imageListTypes() {
        ImageActivity hot = TestSupport.start(ImageActivity.class, new Intent().putExtra("type", 3));
        assertEquals("热门壁纸", title(hot.findViewById(R.id.topBar)));
        // For type 3, adapter item 89 is comic 409, so that list begins at getComics() index 409 -
        // 89 = 320.
        assertEquals(ComicDataSource.getComics().get(409), ((com.evnelia.cartoon.adapter.MoreAdapter)
                ((RecyclerView) hot.findViewById(R.id.rv1)).getAdapter()).getData().get(89));
        ImageActivity more = TestSupport.start(ImageActivity.class, new Intent().putExtra("type", 5));
        assertEquals("更多表情", title(more.findViewById(R.id.topBar)));
        // Type 5 has an empty list, and the top bar's back button finishes the screen.
        assertEquals(0, ((RecyclerView) more.findViewById(R.id.rv1)).getAdapter().getItemCount());
        click(more.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(more.isFinishing());
    }

    @Test
    public void articleImagesFitTheWidthAndLinksAreDisabled() {
        // The body has an inline style on the image and a link. The displayed HTML must rewrite
        // the img to full width with automatic height, drop every style and href, and keep the
        // link text.
        DataModel model = new DataModel("标题", "", "", "<p>正文<a href=\"https://example.org\">链接</a></p>"
                + "<img style=\"width:20px\" src=\"file:///android_asset/img/1.png\">");
        // AboutActivity is started only to provide a context from which startWithModel launches
        // the article.
        ArticleDetailActivity.startWithModel(TestSupport.start(com.evnelia.cartoon.activity.AboutActivity.class), model);
        String html = htmlShown(follow(ArticleDetailActivity.class));
        assertTrue(html.contains("<img src=\"file:///android_asset/img/1.png\" width=\"100%\" height=\"auto\">"));
        assertFalse(html.contains("style"));
        assertFalse(html.contains("href"));
        assertTrue(html.contains("链接"));
    }

    @Test
    public void jiaoXueArticleReadsItsAsset() {
        // The second argument names an asset page. The article must show that page's text under
        // the model's title.
        JiaoXueModel model = new JiaoXueModel("教学", "privacy.html", "file:///android_asset/img/2.png");
        ArticleDetailActivity.startWithJiaoXue(TestSupport.start(com.evnelia.cartoon.activity.AboutActivity.class), model);
        ArticleDetailActivity article = follow(ArticleDetailActivity.class);
        assertEquals("教学", title(article.findViewById(R.id.topbar)));
        String html = htmlShown(article);
        assertTrue(html.contains("不收集您的个人信息"));
        click(article.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(article.isFinishing());
    }

    @Test
    public void videoAdapterBindsTitleAndImage() {
        // The type 5 screen supplies an empty RecyclerView, which is given a VideoAdapter holding
        // a single lesson.
        ImageActivity screen = TestSupport.start(ImageActivity.class, new Intent().putExtra("type", 5));
        RecyclerView list = screen.findViewById(R.id.rv1);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new VideoAdapter(Collections.singletonList(new JiaoXueModel("第一课", "privacy.html", "file:///android_asset/img/3.png"))));
        TestSupport.idle();
        // Measuring and laying out by hand at 320x400 makes the list create its first child, so
        // the bound views can be read.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        View item = list.getChildAt(0);
        assertEquals("第一课", ((TextView) item.findViewById(R.id.title)).getText().toString());
        // Image loading can finish later, so the test polls until the picture has loaded.
        waitFor(() -> TestSupport.showsLoadedPicture(item.findViewById(R.id.img)));
    }
}
