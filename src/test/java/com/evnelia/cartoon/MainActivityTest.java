/*
 * Two Robolectric tests of the main screen with native graphics. The first resolves the launcher
 * activity from the package's manifest and starts it the way the launcher intent would, waits for
 * the feed pictures, and renders the window into target/start.png. The second visits all six tabs
 * and checks a marker on each.
 */
package com.evnelia.cartoon;

import static com.evnelia.cartoon.TestSupport.tab;
import static com.evnelia.cartoon.TestSupport.title;
import static com.evnelia.cartoon.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mnqou.mbian.keadsa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** The launcher, started as Android starts it; its first screen goes to target/start.png. */
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The query is limited to this package and takes the first match. With several launcher
        // entries, whichever the package manager lists first is used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The class is loaded by the resolved name, and the intent is given that component.
        // setup() then takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        assertEquals("首页", title(activity.findViewById(R.id.topBar)));
        RecyclerView feed = activity.findViewById(R.id.rv1);
        // The screenshot is taken only after every visible feed item shows a loaded picture.
        waitFor(() -> feed.getChildCount() > 0 && java.util.stream.IntStream.range(0, feed.getChildCount())
                .allMatch(i -> TestSupport.showsLoadedPicture(feed.getChildAt(i).findViewById(R.id.img))));
        View screen = activity.getWindow().getDecorView();
        // The bitmap is the size of the decor view, so drawing the decor into it captures the
        // whole window.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path is resolved against the working directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = TestSupport.start(MainActivity.class);
        assertNotNull(TestSupport.findText(main.findViewById(R.id.tabs), "涂鸦"));
        // Tab 1 must list 20 pictures, tab 2 must have the banner, and tabs 3, 4 and 5 are
        // identified by their titles. Tab 0 is checked last, after switching back from the others.
        assertEquals(20, ((RecyclerView) tab(main, 1).findViewById(R.id.rv)).getAdapter().getItemCount());
        assertNotNull(tab(main, 2).findViewById(R.id.banner1));
        assertEquals("更多漫画", title(tab(main, 3).findViewById(R.id.topBar)));
        assertEquals("语录", title(tab(main, 4).findViewById(R.id.topbar)));
        assertEquals("我的", title(tab(main, 5).findViewById(R.id.topbar)));
        View home = tab(main, 0);
        assertEquals("首页", title(home.findViewById(R.id.topBar)));
        assertTrue(home.findViewById(R.id.qib_draw).isShown());
    }
}
