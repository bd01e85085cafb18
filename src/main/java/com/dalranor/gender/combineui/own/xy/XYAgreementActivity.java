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
import android.widget.ProgressBar;

import androidx.databinding.ObservableField;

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
        if (this.webView != null) {
            webView.setWebChromeClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();

            // Dropping the reference keeps the destroyed view from being reused by this activity.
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
        // Without a flag the type is 0, so no title is set and an empty URL is loaded.
        this.agreementType = getIntent().getIntExtra("flag", 0);
        // String.valueOf turns a missing extra into the text "null", not an empty string.
        this.typeUrl = String.valueOf(getIntent().getStringExtra("type_url"));
        // Types 1 to 4 each set their own toolbar title. Type 3 clears the title to an empty
        // string.
        if (this.agreementType == 1) {
            XYAgreementViewModel xYAgreementViewModel=XYAgreementActivity.this.getViewModel();
            if (xYAgreementViewModel != null) {
                ObservableField<String> observableField=xYAgreementViewModel.toolbarTitle;
                if (observableField != null) {
                    observableField.set("隐私政策");
                }
            }

        } else {
            XYAgreementViewModel xYAgreementViewModel2;
            if (this.agreementType == 2) {
                xYAgreementViewModel2 = XYAgreementActivity.this.getViewModel();
                if (xYAgreementViewModel2 != null) {
                    ObservableField<String> observableField2=xYAgreementViewModel2.toolbarTitle;
                    if (observableField2 != null) {
                        observableField2.set("用户协议");
                    }
                }

            } else {
                XYAgreementViewModel xYAgreementViewModel3;
                if (this.agreementType == 3) {
                    xYAgreementViewModel3 = XYAgreementActivity.this.getViewModel();
                    if (xYAgreementViewModel3 != null) {
                        ObservableField<String>  observableField3=xYAgreementViewModel3.toolbarTitle;
                        if (observableField3 != null) {
                            observableField3.set("");
                        }
                    }

                } else {
                    XYAgreementViewModel xYAgreementViewModel4;
                    if (this.agreementType == 4) {
                        xYAgreementViewModel4 = XYAgreementActivity.this.getViewModel();
                        if (xYAgreementViewModel4 != null) {
                            ObservableField<String>  observableField4=xYAgreementViewModel4.toolbarTitle;
                            if (observableField4 != null) {
                                observableField4.set("常见问题");
                            }
                        }

                    }
                }
            }
        }

        // This must run after agreementType and typeUrl are read, because the URL is chosen from
        // them.
        initWebView();
    }

    public final void initWebView() {
        webView = findViewById(R.id.webView);
        if (webView != null) {
            WebView it=webView;
            WebSettings webSettings=it.getSettings();
            // GBK applies only to pages that declare no encoding of their own.
            webSettings.setDefaultTextEncodingName("GBK");
            it.setVerticalScrollbarOverlay(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            // Pinch zoom stays enabled, but no on-screen zoom buttons are drawn.
            webSettings.setDisplayZoomControls(false);

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //允许DOM存储API
            webSettings.setDomStorageEnabled(true);

            // With a WebViewClient set, links open inside this WebView rather than being handed to
            // another app.
            it.setWebViewClient((WebViewClient) (new WebViewClient()));

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // Types 1 and 2 load bundled assets and type 4 loads the URL passed in. Type 3 and any
            // other value load an empty string.
            String webUrl=agreementType == 1 ? "file:///android_asset/dg_user_policy.html" : (agreementType == 2 ? "file:///android_asset/dg_user_agreement.html" : (agreementType == 3 ? "" : (agreementType == 4 ? typeUrl : "")));
            LogUtil.logDebug("devtag","链接为："+webUrl);
            it.loadUrl(webUrl);
            it.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar is hidden once loading reaches 100 and only updated below that. The
                    // binding may be null, so each step is checked.
                    if (newProgress == 100) {
                        ActivityXyAgreementBinding binding=XYAgreementActivity.this.getBinding();

                        ProgressBar progressBar;
                        if (binding != null) {
                            progressBar = binding.progressBar;
                        } else {
                            progressBar = null;
                        }

                        if(progressBar!=null) {
                            progressBar.setVisibility(View.GONE);
                        }

                    } else {
                        ActivityXyAgreementBinding binding2=XYAgreementActivity.this.getBinding();

                        ProgressBar progressBar;
                        if (binding2 != null) {
                            progressBar = binding2.progressBar;
                        } else {
                            progressBar = null;
                        }

                        if(progressBar!=null) {
                            progressBar.setProgress(newProgress);
                        }
                    }

                    super.onProgressChanged(view, newProgress);
                }
            });

        }

    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // The banner helper is a shared instance, so releasing it here affects whichever activity
        // uses it next.
        AdBannerHelper adBannerHelper= AdBannerHelper.Companion.getInstance();
        adBannerHelper.release();

    }

    @Override
    public void onFootViewRefresh() {
        super.onFootViewRefresh();
        AdBannerHelper adBannerHelper1= AdBannerHelper.Companion.getInstance();
        // Only refresh the ad when this activity is its current host
        if(Objects.equals(adBannerHelper1.getHostActivity(), this)){
            showNetChangeDialog();
        }
    }

    public int agreementType;
    public String typeUrl = "";

    public WebView webView;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
