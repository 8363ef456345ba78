/*
 * A RelativeLayout that inflates a web view into itself and turns on JavaScript, automatic image
 * loading and plugins. At construction it loads the FAQ address taken from Firebase Remote Config.
 * canGoBack and goBack expose the web view's history, so the hosting activity can step back inside
 * the page.
 */
package com.seldavan.enecoapp.more.faq

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.RelativeLayout
import app.dispatch2.WebViewClientAdapter
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewFaqBinding
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FaqView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Passing this as the parent puts the inflated views inside this layout.
     */
    private val binding: ViewFaqBinding = ViewFaqBinding.inflate(
        context.layoutInflater,
        this
    )

    init {
        binding.webView.run {
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClientAdapter(2)
            settings.run {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                pluginState = WebSettings.PluginState.ON
            }
            // The address is read once, at construction, so a config value activated later only
            // takes effect in a newly created view.
            loadUrl(FirebaseRemoteConfig.getInstance().getString(RemoteConfigKey.FAQ_URL.key))
        }
    }

    fun canGoBack(): Boolean = binding.webView.canGoBack()

    fun goBack() {
        binding.webView.goBack()
    }
}
