/*
 * Reloads a WebView after a failed load, waiting twice as long each time, and reports successful
 * loads through an abstract callback.
 */
package com.urbanairship.android.layout.view

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView client that reloads the page with an exponential backoff
 */
abstract class MediaWebViewClient(private val onRetry: Runnable) : WebViewClient() {
    var error: Boolean = false
    var retryDelay: Long = START_RETRY_DELAY

    abstract fun onPageFinished(view: WebView)

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // onReceivedError sets the flag during the load, so a failed load posts onRetry instead of
        // reporting success; the delays run 1000, 2000, then 4000 ms.
        if (error) {
            view.postDelayed(onRetry, retryDelay)
            retryDelay *= 2
        } else {
            onPageFinished(view)
        }
        // Cleared after each finish so that the next load is judged only on its own errors.
        error = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        this.error = true
    }

    companion object {
        private const val START_RETRY_DELAY: Long = 1000
    }
}
