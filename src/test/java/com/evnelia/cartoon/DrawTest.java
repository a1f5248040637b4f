/*
 * Tests for drawing on avatar templates (DrawHeadActivity) and doodling over home pictures
 * (DoodleActivity). Native graphics mode makes drawing produce real pixels, so saved PNGs can be
 * checked pixel by pixel. Each test is granted storage first and synthesizes finger strokes
 * through the canvas centre. A successful confirm writes exactly one file to App's save path,
 * which savedDrawing decodes. The drawing view is the first child of container fl and is replaced
 * when the template changes, so tests compare view references to notice a switch.
 */
package com.evnelia.cartoon;

import static com.evnelia.cartoon.TestSupport.click;
import static com.evnelia.cartoon.TestSupport.clickItem;
import static com.evnelia.cartoon.TestSupport.clickText;
import static com.evnelia.cartoon.TestSupport.follow;
import static com.evnelia.cartoon.TestSupport.tab;
import static com.evnelia.cartoon.TestSupport.toast;
import static com.evnelia.cartoon.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activity.DoodleActivity;
import com.evnelia.cartoon.activity.DrawHeadActivity;
import com.evnelia.cartoon.util.ResourceIds;
import com.mnqou.mbian.keadsa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {

    @Before
    public void grantStorage() {
        // Runs before every test so the confirm flows can write the file that savedDrawing
        // expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private static View canvas(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.fl)).getChildAt(0);
    }

    private static DrawHeadActivity openDrawHead() {
        DrawHeadActivity draw = TestSupport.start(DrawHeadActivity.class);
        // Strokes are placed from the canvas size, so the test waits until the canvas has been
        // laid out with a non-zero width.
        waitFor(() -> canvas(draw) != null && canvas(draw).getWidth() > 0);
        return draw;
    }

    /** A finger drawn across the canvas, horizontally (or vertically) through its centre. */
    private static void stroke(View canvas, boolean vertical) {
        // All three events share one down time, with the move and up 10 ms apart. Example: on a
        // 1000x800 canvas, cx = 500, cy = 400 and half = 200, so a horizontal stroke runs from
        // (300,400) through (500,400) to (700,400). idle() lets work posted by the touch handling
        // run.
        long time = SystemClock.uptimeMillis();
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f, half = canvas.getWidth() / 5f;
        float dx = vertical ? 0 : half, dy = vertical ? half : 0;
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, cx - dx, cy - dy, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, cx, cy, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, cx + dx, cy + dy, 0));
        TestSupport.idle();
    }

    private static Bitmap savedDrawing() {
        File[] files = new File(App.getContext().getSavePath()).listFiles();
        // Exactly one file is required, so each test may save only once.
        assertEquals(1, files.length);
        try {
            byte[] png = Files.readAllBytes(files[0].toPath());
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (IOException e) {
            // A read failure is turned into an assertion failure so the test fails instead of
            // crashing differently.
            throw new AssertionError(e);
        }
    }

    private static int checkedTemplate(DrawHeadActivity draw) {
        RecyclerView templates = draw.findViewById(R.id.rv1);
        for (int i = 0; i < templates.getChildCount(); i++) {
            // The checked template is the attached item whose v_item marker is visible. The method
            // returns that item's adapter position, or -1 if no attached item has the marker
            // shown.
            if (templates.getChildAt(i).findViewById(R.id.v_item).getVisibility() == View.VISIBLE) {
                return templates.getChildAdapterPosition(templates.getChildAt(i));
            }
        }
        return -1;
    }

    private static void seekBars(View view, List<SeekBar> found) {
        // Collects SeekBars depth-first in child order. The picker's first three bars are then
        // read as red, green and blue, as the rgb assertion below shows.
        if (view instanceof SeekBar) {
            found.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                seekBars(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static int swatch(DrawHeadActivity draw) {
        // Reads the colour from the swatch background. This assumes the background is a
        // ColorDrawable and fails with a ClassCastException otherwise.
        return ((ColorDrawable) draw.findViewById(R.id.iv_color).getBackground()).getColor();
    }

    @Test
    public void templatesBrushColoursAndEraser() {
        DrawHeadActivity draw = openDrawHead();
        // Template 0 starts checked. Choosing template 2 must replace the canvas view and move the
        // check mark.
        assertEquals(0, checkedTemplate(draw));
        View first = canvas(draw);
        clickItem(draw.findViewById(R.id.rv1), 2);
        waitFor(() -> canvas(draw) != first);
        assertEquals(2, checkedTemplate(draw));

        click(draw.findViewById(R.id.qib_tab1));
        assertEquals(View.VISIBLE, draw.findViewById(R.id.ll_paint).getVisibility());
        ((SeekBar) draw.findViewById(R.id.sb_paint)).setProgress(20);
        // The paint label is progress + 10 (20 shows 30). The eraser label below follows the same
        // rule (5 shows 15).
        assertEquals("30", ((TextView) draw.findViewById(R.id.tv_paint_size)).getText().toString());
        clickItem(draw.findViewById(R.id.rv), 4);
        // Palette item 4 must set the swatch to the fifth value of getColorValues().
        assertEquals((int) ResourceIds.getColorValues().get(4), swatch(draw));

        click(draw.findViewById(R.id.iv_color));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<SeekBar> channels = new ArrayList<>();
        seekBars(picker.getWindow().getDecorView(), channels);
        channels.get(0).setProgress(10);
        channels.get(1).setProgress(200);
        channels.get(2).setProgress(30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Channels set to 10, 200 and 30 must give Color.rgb(10, 200, 30) once the dialog is
        // confirmed.
        assertEquals(Color.rgb(10, 200, 30), swatch(draw));

        click(draw.findViewById(R.id.qib_tab3));
        assertEquals(View.VISIBLE, draw.findViewById(R.id.ll_rubber).getVisibility());
        // Opening the eraser tab shows its panel, hides the paint panel and deselects the paint
        // tab.
        assertEquals(View.GONE, draw.findViewById(R.id.ll_paint).getVisibility());
        assertFalse(draw.findViewById(R.id.qib_tab1).isSelected());
        ((SeekBar) draw.findViewById(R.id.sb_rubber)).setProgress(5);
        assertEquals("15", ((TextView) draw.findViewById(R.id.tv_rubber_size)).getText().toString());

        click(draw.findViewById(R.id.topbar_right_btn));
        // Confirming before any stroke only shows a toast.
        assertEquals("您还未开始绘制！", toast());
    }

    @Test
    public void confirmSavesTemplateWithStrokesAndCloses() {
        DrawHeadActivity draw = openDrawHead();
        click(draw.findViewById(R.id.qib_tab1));
        ((SeekBar) draw.findViewById(R.id.sb_paint)).setProgress(30);
        clickItem(draw.findViewById(R.id.rv), 2);
        stroke(canvas(draw), false);
        click(draw.findViewById(R.id.qib_tab3));
        stroke(canvas(draw), true);
        click(draw.findViewById(R.id.topbar_right_btn));
        waitFor(() -> "保存成功~".equals(toast()));
        assertTrue(draw.isFinishing());

        Bitmap saved = savedDrawing();
        Bitmap template = BitmapFactory.decodeResource(draw.getResources(), R.mipmap.tx01);
        int cx = saved.getWidth() / 2, cy = saved.getHeight() / 2;
        // A point width/8 left of centre lies within the horizontal stroke's ±width/5 span and
        // away from the vertical eraser stroke, so it must keep palette colour 2.
        assertEquals((int) ResourceIds.getColorValues().get(2), saved.getPixel(cx - saved.getWidth() / 8, cy));
        int erased = saved.getPixel(cx, cy), bare = template.getPixel(template.getWidth() / 2, template.getHeight() / 2);
        for (int shift = 0; shift < 32; shift += 8) {
            // The centre was painted and then erased, so it must match the bare template's centre.
            // Shifts 0, 8, 16 and 24 pick the blue, green, red and alpha bytes of the ARGB int,
            // and each may differ by up to 2.
            assertEquals(bare >>> shift & 0xFF, erased >>> shift & 0xFF, 2);
        }
        // The corner at (2,2), far from both strokes, must be pure white.
        assertEquals(Color.WHITE, saved.getPixel(2, 2));
    }

    @Test
    public void switchingTemplateAfterDrawingAsksFirst() {
        DrawHeadActivity draw = openDrawHead();
        click(draw.findViewById(R.id.qib_tab1));
        stroke(canvas(draw), false);
        clickItem(draw.findViewById(R.id.rv1), 3);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling the switch prompt closes the dialog and keeps template 0.
        clickText(ask.getWindow().getDecorView(), "取消");
        assertFalse(ask.isShowing());
        assertEquals(0, checkedTemplate(draw));

        clickItem(draw.findViewById(R.id.rv1), 3);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> checkedTemplate(draw) == 3);
        click(draw.findViewById(R.id.topbar_right_btn));
        // Confirming the switch moves to template 3 and discards the stroke, so confirm again
        // reports that nothing has been drawn.
        assertEquals("您还未开始绘制！", toast());
    }

    @Test
    public void homePictureOpensDoodleThatSaves() {
        View home = tab(TestSupport.start(MainActivity.class), 1);
        clickItem(home.findViewById(R.id.rv), 3);
        DoodleActivity doodle = follow(DoodleActivity.class);
        // Item 3 on home tab 1 opens the doodle screen with position 3 in its intent.
        assertEquals(3, doodle.getIntent().getIntExtra("position", -1));
        waitFor(() -> canvas(doodle).getWidth() > 0);
        stroke(canvas(doodle), false);
        click(doodle.findViewById(R.id.topbar_right_btn));
        waitFor(() -> "保存成功~".equals(toast()));
        assertTrue(doodle.isFinishing());
        Bitmap saved = savedDrawing();
        assertEquals(Color.BLACK, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        Bitmap picture = BitmapFactory.decodeResource(doodle.getResources(), R.raw.d04);
        // The source picture's centre is not black, so the black centre in the saved image must
        // come from the stroke.
        assertNotEquals(Color.BLACK, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }
}
