/*
 * Extends the doodle view to tell a DoodleStateListener when a handled touch ends.
 */
package com.evnelia.cartoon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;

/**
 * 涂鸦视图：画完一笔后通知有笔画、有未保存的修改
 */
public class CustomDoodleView extends DoodleView {
    private DoodleStateListener listener;

    public CustomDoodleView(Context context, Bitmap bitmap, IDoodleListener doodleListener) {
        super(context, bitmap, doodleListener);
    }

    public void setListener(DoodleStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean drawn = super.onTouchEvent(event);
        // Only a handled ACTION_UP reports, and it always reports true for both flags. Nothing
        // here reports false or calls updateTopBarVisibility, and with no listener set, touches
        // simply pass through.
        if (drawn && event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            listener.onPaintStrokeChanged(true);
            listener.onUnsavedChanged(true);
        }
        return drawn;
    }

    public interface DoodleStateListener {
        void onPaintStrokeChanged(boolean hasStroke);

        void onUnsavedChanged(boolean unsaved);

        void updateTopBarVisibility(boolean isFullscreen);
    }
}
