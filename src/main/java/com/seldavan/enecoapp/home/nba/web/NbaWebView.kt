/*
 * Wraps a WebView taken from the FAQ view layout, with JavaScript, automatic image loading and
 * plugins turned on. It exposes only the back-navigation and loading calls that NbaWebActivity
 * uses.
 */
package com.seldavan.enecoapp.home.nba.web

import app.dispatch2.WebViewClientAdapter
import logging.AppLogger
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewFaqBinding

class NbaWebView(context: Context,
                 attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs) {

    private val binding: ViewFaqBinding

    init {
        binding = ViewFaqBinding.inflate(context.layoutInflater, this)
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = WebViewClientAdapter(1)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
    }

    /**
     * NbaWebActivity checks this before going back, so the Back button pops web history before it
     * closes the screen.
     */
    fun canGoBack(): Boolean {
        return binding.webView.canGoBack()
    }

    fun goBack() {
        binding.webView.goBack()
    }

    fun loadUrl(url: String) {
        // This logs at error level on every load, and the URL itself is not logged.
        AppLogger.e("Loading url")
        binding.webView.loadUrl(url)
    }

}
