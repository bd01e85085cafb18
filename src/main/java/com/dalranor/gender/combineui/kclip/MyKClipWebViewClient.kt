/*
 * Loads every link clicked in the WebView back into that WebView and reports it handled.
 */
package com.dalranor.gender.combineui.kclip

import android.webkit.WebView
import android.webkit.WebViewClient

class MyKClipWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
