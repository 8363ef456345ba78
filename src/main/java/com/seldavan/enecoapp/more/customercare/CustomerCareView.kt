/*
 * Hosts a WebView that shows the customer care chat and keeps the chat state in sync with native
 * code. Once start subscribes to the view model's output, each emission adds the chat state to the
 * URL as a query string, installs a new CustomerCareWebViewClient with that emission's
 * personalisation script and loads the page. Page JavaScript reaches this view through the bridge
 * object registered in init: reading data returns the state from the last load, and writing data
 * hands the new state to chatStateListener.
 */
package com.seldavan.enecoapp.more.customercare

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewCustomercareBinding
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareViewModel
import logging.AppLogger

class CustomerCareView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = ViewCustomercareBinding.inflate(context.layoutInflater, this)
    var params: String? = null

    var chatStateListener: ((String) -> Unit)? = null

    fun start(viewModel: CustomerCareViewModel, lifecycleOwner: LifecycleOwner) {
        // LiveData observation is tied to the owner's lifecycle, so outputs are only handled while
        // the owner is active.
        viewModel.output.asLiveData().observe(lifecycleOwner) { handleOutput(it) }
    }

    // Exposed to JavaScript to pass the chat state back and forth
    @get:JavascriptInterface
    @set:JavascriptInterface
    var data: String?
        get() = params
        set(data) {
            // A null from JavaScript arrives as an empty string. The setter does not update
            // params, so the getter still returns the state from the last load.
            this.chatStateListener?.invoke(data.orEmpty())
        }

    init {
        with(binding) {
            webView.webChromeClient = WebChromeClient()

            webView.settings.javaScriptEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.pluginState = WebSettings.PluginState.ON
            webView.addJavascriptInterface(this@CustomerCareView, "SeamlyBridge")
        }
    }

    private fun handleOutput(output: CustomerCareViewModel.Output) {
        // Append the chat state to the url as query string
        params = output.chatState?.state.orEmpty()
        // With state "a=1", ".../chat" becomes ".../chat?a=1" and ".../chat?x=2" becomes
        // ".../chat?x=2&a=1"; a blank state leaves the URL unchanged.
        val url = when {
            params.isNullOrBlank() -> output.url
            output.url.contains('?') -> output.url + "&" + params
            else -> output.url + "?" + params
        }

        AppLogger.i("ChatState: params $params")
        AppLogger.e("Using customer service url: " + url)
        // A new client is made for each output, so its personalisation script matches the page
        // being loaded.
        binding.webView.webViewClient = CustomerCareWebViewClient(context, output.personalisation)
        binding.webView.loadUrl(url)
    }
}
