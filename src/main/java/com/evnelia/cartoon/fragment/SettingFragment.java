/*
 * Settings screen with a banner ad in fl, a toggle for personalized recommendations, a
 * record-number label and rows for feedback, about and two privacy pages. The toggle icon follows
 * AdSdkInitializer.isNoticeOpen(): initView reads the flag once, and viewClick flips the flag and
 * the icon together. Navigation starts straight from viewClick, with no interstitial first.
 */
package com.evnelia.cartoon.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.activity.AboutActivity;
import com.evnelia.cartoon.activity.FeedbackActivity;
import com.evnelia.cartoon.activity.PrivacyActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.ad.AdSdkInitializer;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        loadBannerAd(fl);
        topBar.setTitle("我的");

        qib_user_notice.setImageResource(AdSdkInitializer.isNoticeOpen() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The toggle is visible only when the channel string resource equals vivo, xiaomi or
        // baidu; for any other channel it is GONE and takes no layout space.
        qib_user_notice.setVisibility(("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) ? View.VISIBLE : View.GONE);
        // When the number is null or empty, the label keeps the text set in its layout.
        if (!TextUtils.isEmpty(AdConfig.icpNumber)) {
            tvRecordNumber.setText(AdConfig.icpNumber);
        }
    }

    @OnClick
    public void viewClick(View view) {
        // Assigned only by the feedback and about cases; every other case returns before
        // startActivity, so the variable is never read while unset.
        Intent intent;
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // Icon, stored flag and toast change together, so the next initView draws the same
                // icon from isNoticeOpen().
                if (AdSdkInitializer.isNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkInitializer.setNoticeOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkInitializer.setNoticeOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.policy:
                // PrivacyActivity gets 1 from the policy row and 0 from the privacy row; these
                // cases return because they call PrivacyActivity.start rather than building an
                // intent.
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                return;
            default:
                return;
        }
        startActivity(intent);
    }

}
