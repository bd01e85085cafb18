/*
 * Shows an agreement or FAQ page in a WebView. initData reads the "flag" and "type_url" extras and
 * sets the toolbar title from the flag. It then calls initWebView, which uses the same flag to
 * pick a bundled asset page or the passed URL, and links the progress bar to loading progress.
 * onDestroy takes the WebView down, and releaseResources releases the shared ad banner helper.
 */
package com.dalranor.gender.combineui.own.xy;

import aam.ecn.ad.AdBannerHelper;
import shared.common.viewmodel.ActivityUtil;
import aam.ecn.log.LogUtil;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalranor.gender.combineui.own.xy.viewmodel.XYAgreementViewModel;
import com.dalranor.gender.databinding.ActivityXyAgreementBinding;
import com.dalranor.gender.root.init.BaseFootCompatActivity;
import com.dalranor.gender.root.init.MyApplication;
import com.magiccity.dragon.qxsp.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class XYAgreementActivity extends BaseFootCompatActivity<ActivityXyAgreementBinding, XYAgreementViewModel> {

    public XYAgreementActivity() {
        super(R.layout.activity_xy_agreement, 5);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtil.bindLifecycle(this);
        ActivityUtil.observeState(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null if initWebView never ran or the layout had no webView view, so
        // teardown is skipped then. Setting the field to null afterwards stops later code from
        // touching the destroyed view.
        if (this.webView != null) {
            webView.setWebChromeClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();

            this.webView = null;
        }

    }



    /** The agreement pages open from the boot screen's privacy pop, before the state is stored. */
    @Override
    public boolean needsBootState() {
        return false;
    }

    @Override
    public XYAgreementViewModel createViewModel() {
        return new XYAgreementViewModel(MyApplication.Companion.getApplication());
    }


    @Override
    public void initData() {
        super.initData();
        // A missing "flag" extra gives 0, which sets no title and later loads an empty URL.
        this.agreementType = getIntent().getIntExtra("flag", 0);
        // String.valueOf turns a missing extra into the text "null", not a null reference, so
        // typeUrl is never null after this line.
        this.typeUrl = String.valueOf(getIntent().getStringExtra("type_url"));
        if (this.agreementType == 1) {
            getViewModel().toolbarTitle.set("隐私政策");
        } else if (this.agreementType == 2) {
            getViewModel().toolbarTitle.set("用户协议");
        } else if (this.agreementType == 3) {
            getViewModel().toolbarTitle.set("");
        } else if (this.agreementType == 4) {
            getViewModel().toolbarTitle.set("常见问题");
        }

        // This must run after the two fields above are set, because initWebView chooses its URL
        // from agreementType and typeUrl.
        initWebView();
    }

    public final void initWebView() {
        webView = findViewById(R.id.webView);
        if (webView != null) {
            WebSettings webSettings=webView.getSettings();
            webSettings.setDefaultTextEncodingName("GBK");
            webView.setVerticalScrollbarOverlay(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //允许DOM存储API
            webSettings.setDomStorageEnabled(true);

            webView.setWebViewClient(new WebViewClient());

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // The flag picks the URL. For example, 1 loads dg_user_policy.html and 2 loads
            // dg_user_agreement.html, both from the app's assets. 4 loads typeUrl as given, and 3
            // or any other value loads an empty string.
            String webUrl=agreementType == 1 ? "file:///android_asset/dg_user_policy.html" : (agreementType == 2 ? "file:///android_asset/dg_user_agreement.html" : (agreementType == 3 ? "" : (agreementType == 4 ? typeUrl : "")));
            LogUtil.logDebug("devtag","链接为："+webUrl);
            webView.loadUrl(webUrl);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar is hidden once loading reaches 100 and only updated below that.
                    if (newProgress == 100) {
                        getBinding().progressBar.setVisibility(View.GONE);
                    } else {
                        getBinding().progressBar.setProgress(newProgress);
                    }

                    super.onProgressChanged(view, newProgress);
                }
            });

        }

    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // The banner helper is a shared instance, so releasing it here affects every user of that
        // same instance, not just this activity.
        AdBannerHelper.Companion.getInstance().release();

    }

    @Override
    public void onFootViewRefresh() {
        super.onFootViewRefresh();
        // Only refresh the ad when this activity is its current host
        if(Objects.equals(AdBannerHelper.Companion.getInstance().getHostActivity(), this)){
            showNetChangeDialog();
        }
    }

    /**
     * Only the values 1 to 4 are handled in both initData and initWebView. Any other value keeps
     * the default title and loads an empty URL.
     */
    public int agreementType;
    public String typeUrl = "";

    public WebView webView;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
