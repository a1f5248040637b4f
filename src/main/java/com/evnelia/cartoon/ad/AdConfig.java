/*
 * Static ad and filing settings. getAppId reads a string resource through App.getContext(), so it
 * needs App.onCreate to have run first.
 */
package com.evnelia.cartoon.ad;

import com.evnelia.cartoon.App;
import com.mnqou.mbian.keadsa.R;

/**
 * 广告与备案配置
 */
public class AdConfig {
    /**
     * ICP 备案号，随发布填写；为空时设置页保留布局里的文字
     */
    public static String icpNumber = "";

    /**
     * 广告应用 id
     */
    public static String getAppId() {
        return App.getContext().getString(R.string.ad_app_id);
    }
}
