/*
 * Dialog action listener that holds no state and closes the dialog it belongs to; the shared
 * INSTANCE lets callers reuse one object for every such action.
 */
package com.evnelia.cartoon.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 点击后关闭对话框
 */
final class DismissDialogListener implements QMUIDialogAction.ActionListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    DismissDialogListener() {
    }

    @Override
    public final void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
