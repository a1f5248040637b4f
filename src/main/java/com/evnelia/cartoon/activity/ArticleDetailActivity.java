/*
 * Shows an article as HTML in a web view, with the top bar carrying its title. The screen is
 * started with either a DataModel or a JiaoXueModel extra, and initViews takes the title and HTML
 * from whichever one is present. A JiaoXueModel's HTML is read from an assets file. loadHtml
 * rewrites the HTML on a background thread so images fit the width and links cannot be followed,
 * then posts back to the UI thread to hide the loading indicator and load the result.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.entity.DataModel;
import com.evnelia.cartoon.entity.JiaoXueModel;
import com.evnelia.cartoon.util.AssetReader;
import com.evnelia.cartoon.view.ProgressWebView;
import com.mnqou.mbian.keadsa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 文章详情界面
 */
public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    private DataModel model;

    /**
     * Puts the model into the "model" extra, which initViews reads back with getSerializableExtra.
     */
    public static void startWithModel(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    public static void startWithJiaoXue(Context context, JiaoXueModel jiaoXueModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("jiaoXueModel", jiaoXueModel);
        context.startActivity(intent);
    }

    private void loadHtml(String html) {
        showLoading("加载中...");
        // Parsing and rewriting happen off the main thread so a large document does not block the
        // UI while the loading indicator shows.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Element parse = Jsoup.parse(html);
                Elements ems1 = parse.getElementsByTag("img");
                for (Element em1 : ems1) {
                    // Inline styles are removed so that the width 100% and height auto attributes
                    // set next are what size each image to the page width.
                    em1.removeAttr("style");
                    em1.attr("width", "100%").attr("height", "auto");
                }
                Elements ems2 = parse.getElementsByTag("a");
                for (Element em2 : ems2) {
                    // Removing href leaves the link text visible but gives it nothing to navigate
                    // to.
                    em2.removeAttr("href");
                }
                String html = parse.toString();
                // Posting through a view puts the following work back on the main thread, because
                // the web view and the loading indicator must not be touched from this worker
                // thread.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        model = (DataModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            topBar.setTitle(model.getTitle());
            loadHtml(model.getContent());
        }
        // The two extras are checked independently, so if both were present the JiaoXueModel's
        // title would be the one left on screen.
        JiaoXueModel jxModel = (JiaoXueModel) getIntent().getSerializableExtra("jiaoXueModel");
        if (jxModel != null) {
            topBar.setTitle(jxModel.title);
            // readAsset returns an empty string when the file cannot be read, so the page then
            // loads with no content.
            loadHtml(AssetReader.readAsset(jxModel.url));
        }
    }

}
