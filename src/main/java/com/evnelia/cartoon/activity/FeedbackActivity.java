/*
 * Collects feedback in three text fields and shows banner ads when they are due. Pressing submit
 * checks that at least one field holds non-blank text. If every field is blank, it shows a toast
 * and the screen stays open. Otherwise it shows a success toast and closes, and the entered text
 * is not used anywhere else in this code.
 */
package com.evnelia.cartoon.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.ad.AdActivity;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.etContent2)
    EditText etContent2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("问题反馈").setTextColor(Color.WHITE);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        // Hands both banner slots to the inherited ad helper; the second slot is looked up by id
        // because only the first is a bound field.
        showBannerAdsIfDue(bannerView, findViewById(R.id.bannerView2));
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String desc1 = etContent1.getText().toString();
                String desc = etContent.getText().toString();
                String desc2 = etContent2.getText().toString();
                // Only the all-blank case is rejected: spaces typed in every field trim to empty
                // and show the toast, while text in any single field is accepted.
                if (desc1.trim().isEmpty() && desc.trim().isEmpty() && desc2.trim().isEmpty()) {
                    Toast.makeText(activity, "未输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

}
