// Stand-in for the drawing library's view, not the library: it shows a bitmap fitted to the view
// and draws touch strokes over it (the brush in its colour, the eraser back to the bitmap).
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final Bitmap strokes;
    private final Canvas strokeCanvas;
    private final IDoodleListener listener;
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private DoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private DoodleColor color = new DoodleColor(0xFF000000);
    private float size = 10f;
    private boolean editMode;
    private boolean ready;
    private Path path;
    private Paint paint;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        strokes = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        strokeCanvas = new Canvas(strokes);
    }

    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    public void setShape(DoodleShape shape) {
        this.shape = shape;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    /** In edit mode touches draw nothing. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bitmap is only fitted and centred here, whereas the library's view also lets the
        // user zoom and move it.
        float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        toView.setScale(scale, scale);
        toView.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
        toView.invert(toBitmap);
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, toView, null);
        canvas.drawBitmap(strokes, toView, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editMode || shape != DoodleShape.HAND_WRITE) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path = new Path();
            path.moveTo(point[0], point[1]);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(size);
            paint.setColor(color.getColor());
            if (pen == DoodlePen.ERASER) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        }
        path.lineTo(point[0], point[1]);
        strokeCanvas.drawPath(path, paint);
        invalidate();
        return true;
    }

    /** Saves: the bitmap with the strokes over it, handed to onSaved. */
    public void c() {
        Bitmap saved = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(saved).drawBitmap(strokes, 0, 0, null);
        listener.onSaved(this, saved, null);
    }
}
