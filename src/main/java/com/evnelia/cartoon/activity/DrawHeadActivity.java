/*
 * Lets the user choose a template and draw over it with a brush or eraser, then save. A template
 * tap loads its bitmap with Glide and rebuilds the CustomDoodleView in the frame. The view reports
 * strokes and unsaved changes through DoodleStateListener, and those flags decide whether saving
 * is allowed and whether switching needs confirmation. Saving and switching with edits are
 * deferred: the handler stores a pendingAction code and calls showInterstitialAd, and the runnable
 * posted in initData dispatches on that code and then resets it. The brush and eraser tabs switch
 * each other off, and a seek bar value v sets stroke size v + 10.
 */
package com.evnelia.cartoon.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnelia.cartoon.App;
import com.evnelia.cartoon.util.ResourceIds;
import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.ColorAdapter;
import com.evnelia.cartoon.adapter.ModelAdapter;
import com.evnelia.cartoon.decoration.GridSpaceItemDecoration;
import com.evnelia.cartoon.view.ColorPickerDialog;
import com.evnelia.cartoon.view.CustomDoodleView;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.melrivel.pickmedialib.MediaUtils;
import com.melrivel.pickmedialib.permission.PermissionHelper;

import java.util.HashMap;

public final class DrawHeadActivity extends AdActivity implements CustomDoodleView.DoodleStateListener {

    /**
     * Created on first use by getCachedView and maps each view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Both flags are written only by the doodle view's callbacks and are cleared when a template
     * switch is confirmed. While either is true, the confirm button saves and a template tap asks
     * before switching.
     */
    private boolean hasPaintStroke;
    private boolean hasUnsavedChanges;

    /**
     * Starts at 0 as an int field default, so initViews loads the first template at once; the
     * checks elsewhere treat -1 as no template chosen.
     */
    private int selectedModelIndex; // 模板索引
    /**
     * Index tapped while edits exist; it becomes selectedModelIndex only after the switch dialog
     * is confirmed.
     */
    private int pendingModelIndex = -1;
    /**
     * Null until the first template bitmap arrives, so every use is null-checked.
     */
    private CustomDoodleView doodleView;
    /**
     * Kept here rather than read from the view, so a colour chosen before the doodle view exists
     * is still applied in onReady.
     */
    private int brushColor = Color.BLACK;

    private ModelAdapter modelAdapter;

    /**
     * Deferred-action code: -1 means nothing pending, 1 is set by the confirm button to save, and
     * 2 is set by a template tap to switch after confirmation.
     */
    private int pendingAction = -1;

    /**
     * 获取当前待执行的操作
     */
    public final int getPendingAction() {
        return pendingAction;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_head;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout qmuiTopBarLayout = (QMUITopBarLayout) getCachedView(R.id.topBar);
        qmuiTopBarLayout.setTitle("头像绘制");
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DrawHeadActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).addRightImageButton(R.mipmap.ic_doodle_sure, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QMUITopBarLayout topBar;
                String message;
                // When no template is chosen or nothing is drawn, the branch only picks the
                // warning text for showTopBarWarning; the save branch returns before that call.
                if (selectedModelIndex == -1) {
                    topBar = (QMUITopBarLayout) getCachedView(R.id.topBar);
                    message = "请先选择模板！";
                } else if (hasUnsavedChanges || hasPaintStroke) {
                    // The save is not done here: action code 1 is stored and showInterstitialAd is
                    // called, and the switch in initData's posted runnable handles the code.
                    setPendingAction(1);
                    showInterstitialAd();
                    return;
                } else {
                    topBar = (QMUITopBarLayout) getCachedView(R.id.topBar);
                    message = "您还未开始绘制！";
                }
                showTopBarWarning(topBar, message);
            }
        });
        // With selectedModelIndex still at its default of 0, this loads the first template
        // straight away, with no dialog.
        if (selectedModelIndex != -1) {
            confirmTemplateSwitch(false);
        }

        // 初始化各模块
        initPaintControls();
        initModelList();
        initRubberControls();
    }

    /**
     * 设置待执行的操作
     */
    public final void setPendingAction(int action) {
        this.pendingAction = action;
    }

    @Override
    protected void initData() {
        // The dispatch is posted to the top bar's message queue, so it runs on the main thread
        // after the current callback finishes.
        super.initData();
        // 执行待处理的操作
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).post(new Runnable() {
            @Override
            public final void run() {
                // Only codes 1 and 2 do anything; any other value, -1 included, falls through to
                // the reset.
                switch (DrawHeadActivity.this.getPendingAction()) {
                    case 1:
                        // Code 1 asks for MANAGE_EXTERNAL_STORAGE with the shown rationale and
                        // calls c() on the doodle view only when permission is granted and a view
                        // exists.
                        PermissionHelper.requestPermissions(DrawHeadActivity.this, "需要存储权限，用于图片，文件的获取和保存，实现功能", new PermissionHelper.PermissionCallback() {

                            @Override
                            public void onGranted() {
                                DoodleView view = doodleView;
                                if (view != null) {
                                    view.c();
                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        break;
                    case 2:
                        // Code 2 shows the confirmation dialog, which applies pendingModelIndex
                        // only if the user confirms.
                        confirmTemplateSwitch(true);
                        break;
                }
                // Reset so that a later read sees nothing pending.
                setPendingAction(-1);
            }
        });
    }

    /**
     * 按 id 查找视图并缓存
     */
    public View getCachedView(int id) {
        // A view found by id is stored here and returned from the map on later calls.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        } else {
            // A null result is stored too, but a null from the map counts as a miss, so the lookup
            // is repeated next time.
            View findViewById = findViewById(id);
            this.viewCache.put(id, findViewById);
            return findViewById;
        }
    }

    /**
     * 处理未保存状态变化
     */
    @Override
    public void onUnsavedChanged(boolean unsaved) {
        // Called by the doodle view after setListener(this); the value gates saving and template
        // switching.
        hasUnsavedChanges = unsaved;
    }

    /**
     * 用模板图片创建涂鸦视图
     */
    private void setupDoodleView(Bitmap templateBitmap) {
        ((FrameLayout) getCachedView(R.id.fl)).removeAllViews();

        // 使用自定义的构造函数
        doodleView = new CustomDoodleView(this.activity, templateBitmap, new IDoodleListener() {

            // Receives the finished bitmap; the callback argument is not used.
            @Override
            public void onSaved(IDoodle doodle, final Bitmap bitmap, Runnable callback) {
                System.out.println("onSaved");
                // The try covers showing the loading view and starting the thread; the write
                // itself happens on the new thread.
                try {
                    showLoading("正在保存...");
                    // 在子线程中保存图片
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // Writes the bitmap off the main thread to the save path from
                            // App.getContext().
                            MediaUtils.saveBitmap(context, bitmap, App.getContext().getSavePath());
                            // 切换到主线程更新UI
                            DrawHeadActivity.this.runOnUiThread(new Runnable() {

                                @Override
                                public final void run() {
                                    // Back on the UI thread: hide the loading view, confirm with a
                                    // toast and close the activity.
                                    hideLoading();
                                    Toast.makeText(DrawHeadActivity.this, "保存成功~", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }
                    }).start();
                } catch (Exception e) {
                    // Failure path: remove the loading view and report the error in the top bar.
                    e.printStackTrace();
                    hideLoading();
                    showTopBarError((QMUITopBarLayout) getCachedView(R.id.topBar), "保存失败！");
                }
            }

            @Override
            public void onReady(IDoodle doodle) {
                System.out.println("onReady");
                // Sets the brush, the hand-write shape, edit mode true and the current brushColor.
                // Edit mode true is the state both tabs restore when deselected, and size 10
                // matches a seek bar progress of 0.
                if (doodleView != null) {
                    doodleView.setPen(DoodlePen.BRUSH);
                    doodleView.setEditMode(true);
                    doodleView.setShape(DoodleShape.HAND_WRITE);
                    doodleView.setSize(10f);
                    doodleView.setColor(new DoodleColor(brushColor));
                }
            }
        });

        // The frame was emptied before this view was built, so after addView it holds only the
        // current template's doodle view; setListener routes the stroke and unsaved callbacks to
        // this activity.
        doodleView.setListener(this);
        ((FrameLayout) getCachedView(R.id.fl)).addView(doodleView);
    }

    /**
     * 初始化画笔控制
     */
    private void initPaintControls() {
        ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same guard as the confirm button, so the toggle does nothing until a template is
                // chosen.
                if (selectedModelIndex == -1) {
                    showTopBarWarning((QMUITopBarLayout) getCachedView(R.id.topBar), "请先选择模板！");
                    return;
                }
                QMUIAlphaImageButton qib_tab1 = (QMUIAlphaImageButton) getCachedView(R.id.qib_tab1);
                // The selected state flips on each click and decides which branch runs.
                qib_tab1.setSelected(!qib_tab1.isSelected());

                if (qib_tab1.isSelected()) {
                    QMUIAlphaImageButton qib_tab3 = (QMUIAlphaImageButton) getCachedView(R.id.qib_tab3);
                    // Turning the brush on clicks the selected eraser tab to turn it off. That
                    // click runs the eraser's deselect branch, which calls setEditMode(true), so
                    // it must come before setEditMode(false) below, or edit mode would be left on.
                    if (qib_tab3.isSelected()) {
                        ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab3)).performClick();
                    }
                    if (doodleView != null) {
                        doodleView.setPen(DoodlePen.BRUSH);
                        SeekBar sb_paint = (SeekBar) getCachedView(R.id.sb_paint);
                        // Size is the seek bar progress plus 10; for example, progress 15 gives
                        // 25, the same number shown in tv_paint_size.
                        doodleView.setSize(((float) sb_paint.getProgress()) + 10.0f);
                        doodleView.setEditMode(false);
                    }
                    ConstraintLayout ll_paint = (ConstraintLayout) getCachedView(R.id.ll_paint);
                    ll_paint.setVisibility(View.VISIBLE);
                    ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab1)).setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary));
                    return;
                }
                // Deselecting restores edit mode, hides the brush panel and clears the tint; a
                // transparent colour filter leaves the icon as drawn.
                if (doodleView != null) {
                    doodleView.setEditMode(true);
                }
                ConstraintLayout ll_paint2 = (ConstraintLayout) getCachedView(R.id.ll_paint);
                ll_paint2.setVisibility(View.GONE);
                ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab1)).setColorFilter(0);
            }
        });

        ((QMUIRadiusImageView2) getCachedView(R.id.iv_color)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The picker opens on the current colour. A selection updates brushColor, the
                // swatch and, if present, the doodle view, the same three steps as the palette
                // grid.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
                colorPickerDialog.setInitialColor(brushColor);
                colorPickerDialog.setColorSelectListener(new ColorPickerDialog.ColorSelectListener() {
                    @Override
                    public final void onColorSelected(int color) {
                        brushColor = color;
                        ((QMUIRadiusImageView2) getCachedView(R.id.iv_color)).setBackgroundColor(brushColor);
                        if (doodleView != null) {
                            doodleView.setColor(new DoodleColor(brushColor));
                        }
                    }
                });
                colorPickerDialog.show(DrawHeadActivity.this.getSupportFragmentManager(), "pickerColor");
            }
        });

        ((SeekBar) getCachedView(R.id.sb_paint)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Label and size both use progress + 10, so progress 0 shows and sets 10.
                TextView tv_paint_size = (TextView) getCachedView(R.id.tv_paint_size);
                tv_paint_size.setText(String.valueOf(progress + 10));
                if (doodleView != null) {
                    doodleView.setSize(((float) progress) + 10.0f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        RecyclerView rv = (RecyclerView) getCachedView(R.id.rv);
        // Three colors per row. The clicked position indexes ResourceIds.getColorValues().
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        final ColorAdapter colorAdapter = new ColorAdapter();
        rv.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped cell, then applies the colour at that position to brushColor,
                // the swatch and the doodle view.
                colorAdapter.setSelectedPosition(position);
                brushColor = ResourceIds.getColorValues().get(position);
                ((QMUIRadiusImageView2) getCachedView(R.id.iv_color)).setBackgroundColor(brushColor);
                if (doodleView != null) {
                    doodleView.setColor(new DoodleColor(brushColor));
                }
            }
        });
    }

    /**
     * 初始化橡皮擦控制
     */
    private void initRubberControls() {
        ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The eraser follows the brush tab: guard, toggle, then switch off the other tab
                // before setting up the view.
                if (selectedModelIndex == -1) {
                    showTopBarWarning((QMUITopBarLayout) getCachedView(R.id.topBar), "请先选择模板！");
                    return;
                }
                QMUIAlphaImageButton qib_tab3 = (QMUIAlphaImageButton) getCachedView(R.id.qib_tab3);
                qib_tab3.setSelected(!qib_tab3.isSelected());

                if (qib_tab3.isSelected()) {
                    QMUIAlphaImageButton qib_tab1 = (QMUIAlphaImageButton) getCachedView(R.id.qib_tab1);
                    // Clicking the selected brush tab runs its deselect branch, which sets edit
                    // mode true; the setEditMode(false) below runs afterwards and takes effect.
                    if (qib_tab1.isSelected()) {
                        ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab1)).performClick();
                    }
                    if (doodleView != null) {
                        doodleView.setPen(DoodlePen.ERASER);
                        doodleView.setEditMode(false);
                        // The shape is reset to hand-write, and the size comes from the eraser's
                        // own seek bar, so progress 5 gives 15 whatever the brush size is.
                        doodleView.setShape(DoodleShape.HAND_WRITE);
                        SeekBar sb_rubber = (SeekBar) getCachedView(R.id.sb_rubber);
                        doodleView.setSize(((float) sb_rubber.getProgress()) + 10.0f);
                    }
                    LinearLayout ll_rubber = (LinearLayout) getCachedView(R.id.ll_rubber);
                    ll_rubber.setVisibility(View.VISIBLE);
                    ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab3)).setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary));
                } else {
                    if (doodleView != null) {
                        doodleView.setEditMode(true);
                    }
                    LinearLayout ll_rubber2 = (LinearLayout) getCachedView(R.id.ll_rubber);
                    ll_rubber2.setVisibility(View.GONE);
                    ((QMUIAlphaImageButton) getCachedView(R.id.qib_tab3)).setColorFilter(0);
                }
            }
        });

        ((SeekBar) getCachedView(R.id.sb_rubber)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same offset as the brush bar. Both bars write to the doodle view's single size,
                // so moving either one changes the size of the pen in use.
                TextView tv_rubber_size = (TextView) getCachedView(R.id.tv_rubber_size);
                tv_rubber_size.setText(String.valueOf(progress + 10));
                if (doodleView != null) {
                    doodleView.setSize(((float) progress) + 10.0f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 初始化模板列表
     */
    private void initModelList() {
        RecyclerView rv1 = (RecyclerView) getCachedView(R.id.rv1);
        // Four columns, with a matching decoration that takes the column count 4 and two 10 dp
        // values converted to pixels.
        rv1.setLayoutManager(new GridLayoutManager(activity, 4));
        ((RecyclerView) getCachedView(R.id.rv1)).addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        // Items are the ids from ResourceIds.getTxIds(), the same list that loadTemplateImage
        // indexes with selectedModelIndex.
        modelAdapter = new ModelAdapter(ResourceIds.getTxIds());
        if (modelAdapter != null) {
            modelAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    // A tap on the template already checked does nothing. With no strokes or
                    // changes the switch is immediate; otherwise the index waits in
                    // pendingModelIndex and action 2 is queued. For example, with template 2
                    // checked and strokes drawn, tapping 5 stores 5, and a confirmed dialog then
                    // sets selectedModelIndex to 5.
                    if (modelAdapter == null || modelAdapter.getCheckedPosition() != position) {
                        if (!hasPaintStroke && !hasUnsavedChanges) {
                            selectedModelIndex = position;
                            loadTemplateImage();
                            return;
                        }
                        pendingModelIndex = position;
                        setPendingAction(2);
                        showInterstitialAd();
                    }
                }
            });
        }
        rv1.setAdapter(modelAdapter);
    }

    /**
     * 加载模板图片
     */
    private void loadTemplateImage() {
        if (modelAdapter != null) {
            // The checked highlight changes before the bitmap loads, so the grid shows the choice
            // while Glide is still working.
            modelAdapter.setCheckedPosition(selectedModelIndex);
        }
        // Glide decodes the template as a Bitmap, and onResourceReady rebuilds the doodle view on
        // it; onLoadCleared does nothing.
        Glide.with(this).asBitmap().load(ResourceIds.getTxIds().get(selectedModelIndex)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                setupDoodleView(resource);
            }
        });
    }

    /**
     * 切换模板图片
     *
     * @param showDialog 是否显示确认对话框
     */
    private void confirmTemplateSwitch(boolean showDialog) {
        // With false the template loads directly; with true the switch waits for the user to
        // confirm.
        if (showDialog) {
            QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(activity);
            dialogBuilder.setMessage("当前有正在编辑的模板，是否确定切换？");
            // Cancel only closes the dialog and leaves the current template and drawing in place.
            dialogBuilder.addAction("取消", DismissDialogListener.INSTANCE);
            dialogBuilder.addAction("确定", new QMUIDialogAction.ActionListener() {

                @Override
                public final void onClick(QMUIDialog qMUIDialog, int index) {
                    qMUIDialog.dismiss();
                    // Confirm copies the pending index and clears both flags before loading, so
                    // the new template starts out as unedited.
                    selectedModelIndex = pendingModelIndex;
                    hasPaintStroke = false;
                    hasUnsavedChanges = false;
                    loadTemplateImage();
                }
            });
            dialogBuilder.show();
        } else {
            loadTemplateImage();
        }
    }

    /**
     * 控制顶部栏显示/隐藏
     */
    @Override
    public void updateTopBarVisibility(boolean isFullscreen) {
        // setTopBarVisibility is called only when the bar's current visibility differs from the
        // one requested.
        if (isFullscreen) {
            if (((QMUITopBarLayout) getCachedView(R.id.topBar)).getVisibility() != View.GONE) {
                setTopBarVisibility(View.GONE);
            }
        } else {
            if (((QMUITopBarLayout) getCachedView(R.id.topBar)).getVisibility() != View.VISIBLE) {
                setTopBarVisibility(View.VISIBLE);
            }
        }
    }

    private void setTopBarVisibility(int visibility) {
    }

    /**
     * 处理画笔笔画变化
     */
    @Override
    public void onPaintStrokeChanged(boolean hasStroke) {
        // Called by the doodle view; with onUnsavedChanged, it decides whether the confirm button
        // saves or warns.
        hasPaintStroke = hasStroke;
    }
}
