/*
 * Helpers that drive Robolectric tests through the real screens. start builds an activity with
 * setup and click performs a tap, and both then drain the main looper, so queued main-thread work
 * has run before a test asserts; waitFor polls with sleeps for work that ends on other threads.
 * follow starts the activity the app last asked for, so a test walks from screen to screen.
 * Nothing is stored here, and lookups read only views and Robolectric's shadows.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Drives the app as a user does: starts screens, taps views, follows the screens they open. */
final class TestSupport {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while worker threads (Glide, savers) finish. */
    static void waitFor(BooleanSupplier condition) {
        // There are at most 200 rounds of idle then a 25 ms sleep, about five seconds, before the
        // test fails.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** True once the view shows the picture that Glide loaded, not its placeholder. */
    static boolean showsLoadedPicture(View view) {
        android.graphics.drawable.Drawable drawable = ((ImageView) view).getDrawable();
        // A drawable made from the placeholder resource, or no drawable at all, means the load has
        // not finished.
        return drawable != null && shadowOf(drawable).getCreatedFromResId() != com.mnqou.mbian.keadsa.R.mipmap.ic_empty;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass sets the intent's component to type in place, and setup drives the activity
        // from create through resume.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** The screen that the app asked to open last, checked to be of the type, then started. */
    static <T extends Activity> T follow(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each opened screen is followed
        // once and the next call sees a later one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            fail("no screen was opened");
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static Intent nextOpened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void clickItem(RecyclerView list, int position) {
        // Scrolling alone binds nothing until a layout pass, so the list is measured and laid out
        // at its current size; without this the holder for an off-screen row is null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Clicks the view showing the text, or the clickable view holding it. */
    static void clickText(View root, String text) {
        View view = findText(root, text);
        // Climbs to the nearest clickable ancestor; a text that is not found makes this line throw
        // NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    static View findText(View root, String text) {
        // The search is depth-first in child order, so the first match in layout order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String title(View topBar) {
        return String.valueOf(((QMUITopBarLayout) topBar).getTopBar().getTitle());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens tab index of the launcher and answers the view of the page it shows. */
    static View tab(MainActivity main, int index) {
        // If several fragments are visible, the first one in the manager's list is answered.
        click(((ViewGroup) main.findViewById(com.mnqou.mbian.keadsa.R.id.tabs)).getChildAt(index));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page shown");
    }
}
