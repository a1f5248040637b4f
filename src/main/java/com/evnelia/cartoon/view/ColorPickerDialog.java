/*
 * Edits one RGB colour in a DialogFragment. Three 0–255 sliders write back into the color field
 * and the preview, and only the confirm button passes that field to the listener. Call
 * setInitialColor and setColorSelectListener before the dialog is created. Otherwise it starts at
 * black and confirming does nothing.
 */
package com.evnelia.cartoon.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 取色对话框：红、绿、蓝三个滑块，预览块显示所选颜色
 */
public class ColorPickerDialog extends DialogFragment {
    private int color = Color.BLACK;
    private ColorSelectListener listener;

    public void setInitialColor(int color) {
        this.color = color;
    }

    public void setColorSelectListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The padding and the preview height of 120 are raw pixels, not dp.
        layout.setPadding(48, 32, 48, 0);
        View preview = new View(requireContext());
        preview.setBackgroundColor(color);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        SeekBar[] channels = new SeekBar[3];
        int[] shifts = {16, 8, 0};
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(requireContext());
            channels[i].setMax(255);
            // Shifts of 16, 8 and 0 pick red, green and blue, so 0xFF3366CC gives 51, 102 and 204.
            // The progress is set before the listener is attached, so no callback reads the
            // channels array while later slots are still null.
            channels[i].setProgress((color >> shifts[i]) & 0xFF);
            channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Color.rgb sets alpha to 255, so any alpha in the initial colour is lost once
                    // a slider moves.
                    color = Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(channels[i]);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择颜色")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                })
                .create();
    }

    public interface ColorSelectListener {
        void onColorSelected(int color);
    }
}
