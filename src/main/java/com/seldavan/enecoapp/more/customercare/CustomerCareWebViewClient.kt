/*
 * Stops the chat WebView from navigating within itself: each link it would follow is sent
 * elsewhere, and the optional personalisation script runs after each page load.
 */
package com.seldavan.enecoapp.more.customercare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seldavan.enecoapp.util.remote.RemoteActivity
import com.seldavan.enecoapp.util.viewer.IntentHelper
import logging.AppLogger

class CustomerCareWebViewClient(private val context: Context, private val personalisation: String?) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    }

    /**
     * Returning true cancels the WebView's own load for every URL. URLs containing "/tabs"
     * (case-sensitive) go to RemoteActivity with an empty intent, which needs the context to be an
     * Activity. All other URLs are opened through IntentHelper.openWebsite.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        AppLogger.i("URL: " + url)
        if (url.contains("/tabs", false)) {
            val intent = Intent()
            RemoteActivity.openActivity(url, context as Activity, intent)
        } else {
            val target = Uri.parse(url)

            IntentHelper.openWebsite(context, target)
        }
        return true
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
    }

    /**
     * Runs after every finished load, so the script is evaluated again after each loadUrl.
     */
    override fun onPageFinished(view: WebView, url: String) {
        personalisation?.let {
            // The script's return value is only logged.
            view.evaluateJavascript(it) { value -> AppLogger.d("evaluateJavascript return value $value") }
        }
    }
}
