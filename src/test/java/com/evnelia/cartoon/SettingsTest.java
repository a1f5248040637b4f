/*
 * Tests for the settings tab (tab 5 of MainActivity) and the screens it opens. They cover the
 * personalised-recommendation toggle, the record number text, the feedback, about, agreement and
 * privacy links, and feedback input checks. The toggle and record number are static state, so each
 * test leaves them as it found them.
 */
package com.evnelia.cartoon;

import static com.evnelia.cartoon.TestSupport.click;
import static com.evnelia.cartoon.TestSupport.follow;
import static com.evnelia.cartoon.TestSupport.tab;
import static com.evnelia.cartoon.TestSupport.title;
import static com.evnelia.cartoon.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnelia.cartoon.activity.AboutActivity;
import com.evnelia.cartoon.activity.FeedbackActivity;
import com.evnelia.cartoon.activity.PrivacyActivity;
import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.ad.AdSdkInitializer;
import com.mnqou.mbian.keadsa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private View settings() {
        return tab(TestSupport.start(MainActivity.class), 5);
    }

    @Test
    public void personalisedAdsToggleFlipsTheSettingAndItsIcon() {
        // The toggle starts open. Each click flips AdSdkInitializer.isNoticeOpen(), swaps the icon
        // and shows a matching toast. The second click restores the open state for later tests.
        ImageView toggle = settings().findViewById(R.id.qib_user_notice);
        assertTrue(toggle.isShown());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        click(toggle);
        assertFalse(AdSdkInitializer.isNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", toast());
        click(toggle);
        assertTrue(AdSdkInitializer.isNoticeOpen());
        assertEquals("个性化推荐已开启", toast());
    }

    @Test
    public void showsTheIcpNumber() {
        // The static value must be set before the settings page is built, since the page reads it
        // when created. The finally block restores it so it does not carry into other tests.
        AdConfig.icpNumber = "ICP备00000000号";
        try {
            assertEquals("ICP备00000000号", ((TextView) settings().findViewById(R.id.tvRecordNumber)).getText().toString());
        } finally {
            AdConfig.icpNumber = "";
        }
    }

    @Test
    public void linksOpenFeedbackAboutAndBothTexts() {
        // One settings page serves all the links. Each click starts a new screen, and follow reads
        // it.
        View page = settings();
        click(page.findViewById(R.id.feedback));
        follow(FeedbackActivity.class);
        click(page.findViewById(R.id.layoutAbout));
        AboutActivity about = follow(AboutActivity.class);
        assertEquals("关于我们", title(about.findViewById(R.id.topbar)));
        // The about screen shows version V1.2, and its right top-bar button finishes it.
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        click(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());

        click(page.findViewById(R.id.policy));
        PrivacyActivity agreement = follow(PrivacyActivity.class);
        assertEquals("用户协议", title(agreement.findViewById(R.id.topbar)));
        // The agreement and privacy screens share PrivacyActivity. They differ in title and in the
        // HTML handed to the WebView.
        assertTrue(shadowOf((android.webkit.WebView) agreement.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("欢迎使用本应用"));
        click(page.findViewById(R.id.layoutPrivacy));
        PrivacyActivity privacy = follow(PrivacyActivity.class);
        assertEquals("隐私政策", title(privacy.findViewById(R.id.topbar)));
        assertTrue(shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("不收集您的个人信息"));
        click(privacy.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void feedbackNeedsTextInSomeField() {
        FeedbackActivity feedback = TestSupport.start(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.etContent)).setText("  ");
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("未输入内容", toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etContent2)).setText("图片打不开");
        click(feedback.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
    }
}
