/*
 * Opens a URL in a WebView after copying stored auth cookies into the browser cookie store for the
 * current environment's login base URL. openWebPage starts the activity with the URL as an extra.
 * onCreate configures the WebView and loads the URL only in the cookie callback, so the first
 * request already carries the cookies. A navigation to the login callback prefix finishes the
 * activity with the authorization code as its result; any other URL loads in the same WebView.
 */
package com.seldavan.enecoapp.selfservice.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ActivityWebviewBinding
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.usecase.cookie.GetCookiesUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.android.ext.android.inject

open class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding

    private val getCookiesUseCase : GetCookiesUseCase by inject()

    companion object {
        // Extra key written by openWebPage and read back in onCreate.
        private const val INTENT_URL = "intent::url"
        fun openWebPage(url: String, context: Context) {
            val intent = (Intent(context, WebViewActivity::class.java))
                .putExtra(INTENT_URL, url)
            context.startActivity(intent)
        }
    }

    private fun getAndSetBrowserCookies(onComplete: () -> Unit) {
        // Runs in the activity's lifecycle scope; if the activity is destroyed before the cookies
        // arrive, the page is never loaded.
        lifecycleScope.launch{
            // The stored cookie holds its "name=value;" strings; without one no cookies are set
            // and the page still loads.
            val cookies = getCookiesUseCase.execute().first()?.value ?: emptyList()

            setAuthBrowserCookies(cookies)

            onComplete()
        }

    }

    private fun setAuthBrowserCookies(cookies: List<String>) {
        val env = AppPreferences.getEnvironment(this)

        // If the environment is unknown or has no login config or base URL, no cookies are set,
        // but onComplete still runs.
        appConfiguration.environments[env]?.loginConfig?.baseUrl?.let { baseUrl ->
            setCookies(baseUrl, cookies)
        }
    }

    private fun setCookies(baseUrl: String, authCookies: List<String>) {
        val cookieManager = CookieManager.getInstance()
        // Each string is set separately against the same base URL; an empty list sets nothing.
        authCookies.forEach { authCookie ->
            cookieManager.setCookie(baseUrl, authCookie)
        }
        // Persists the cookies to storage before the caller loads the page.
        cookieManager.flush()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val webView: WebView = binding.webView

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                view.url
                super.onProgressChanged(view, newProgress)
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true stops the WebView from loading the callback; the code is null
                // when the query has no "code" parameter.
                if (url.startsWith("company-test.login.example:/callback", ignoreCase = true)) {
                    val code: String? = Uri.parse(url).getQueryParameter("code")
                    val resultIntent = Intent()
                    resultIntent.putExtra("authorization_code", code)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                    return true
                }

                // Keeps every other navigation inside this WebView instead of handing it to
                // another app.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
            }
        }

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.pluginState = WebSettings.PluginState.ON

        val url = intent.getStringExtra(INTENT_URL)
        // Without the extra the WebView stays blank and no cookies are fetched.
        if (url != null) {
            AppLogger.d("Webview url $url")
            getAndSetBrowserCookies {
                webView.loadUrl(url)
            }
        }
    }
}
