package com.seldavan.enecoapp.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.databinding.ActivityOktaLoginWebviewBinding
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.usecase.cookie.StoreCookiesUseCase
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OktaLoginWebviewActivity : BaseActivity() {

    companion object {
        private const val AUTHORIZATION_CODE_KEY = "AUTHORIZATION_CODE_KEY"
        private const val STATE_KEY = "STATE_KEY"
        private const val REQUEST_CODE = 11223344
        const val INTENT_URL = "intent::url"

        /**
         * These public values give callers the private extra keys and the request code, so they
         * can read the result.
         */
        val authorizationCodeKey = AUTHORIZATION_CODE_KEY
        val stateKey = STATE_KEY
        val resultRequestCode = REQUEST_CODE
    }

    val viewModel by viewModel<LoginViewModel>()
    private val storeCookiesUseCase: StoreCookiesUseCase by inject()

    override fun setupToolbar() {
        super.setupToolbar()
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityOktaLoginWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_okta_login_webview)
        CookieManager.getInstance().removeAllCookies(null)

        with(binding.webView) {
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Feel free to make activity loader
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // The environment is looked up on every navigation. If the environment or its
                    // login config is missing, the prefix is the empty string, which every URL
                    // starts with, so the first branch is taken.
                    val environment = appConfiguration.environments[AppPreferences.getEnvironment(context)]
                    val loginRedirectUri = environment?.loginConfig?.redirectUrl ?: ""
                    if (url.startsWith(loginRedirectUri)) {
                        val uri = Uri.parse(url)
                        // A parameter that is absent from the URL gives null, and that null is put
                        // into the result extras.
                        val code = uri.getQueryParameter("code")
                        val state = uri.getQueryParameter("state")

                        with(Intent()) {
                            putExtra(AUTHORIZATION_CODE_KEY, code)
                            putExtra(STATE_KEY, state)

                            // The result is set before finishing, but finishing waits until the
                            // cookies have been stored.
                            setResult(RESULT_OK, this)
                        }
                        finishAndSetCookies()
                    } else if (url.startsWith("https://app")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        finishAndSetCookies()
                    } else {
                        // Returning true stops the WebView's own loading, so other URLs are loaded
                        // here explicitly.
                        view.loadUrl(url)
                    }
                    return true
                }
            }
            settings.run {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                pluginState = WebSettings.PluginState.ON
            }
            // If the intent has no URL extra, the WebView stays empty.
            intent.getStringExtra(INTENT_URL)?.let {
                AppLogger.d("Webview url $it")
                loadUrl(it)
            }
        }
    }

    private fun finishAndSetCookies() {
        // `finish` runs only after `execute` returns in this coroutine, and `lifecycleScope`
        // cancels the coroutine if the activity is destroyed first.
        lifecycleScope.launch {
            val cookies: List<String> = getAuthCookies()
            storeCookiesUseCase.execute(cookies)
            finish()
        }
    }

    /**
     * Returns an empty list when the current environment has no login base URL.
     */
    private fun getAuthCookies(): List<String> {
        AppPreferences.getEnvironment(this).let {
            appConfiguration.environments[it]?.loginConfig?.baseUrl?.let { url ->
                return getCookies(url)
            }
        }
        return emptyList()
    }

    private fun getCookies(domain: String): List<String> {
        val cookies: MutableList<String> = mutableListOf()
        // `getCookie` returns a "name=value; name=value" string, or null when there are no
        // cookies. For example, "a=1; b=2" becomes ["a=1", "b=2"], and null gives an empty list.
        val cookieManager = CookieManager.getInstance().getCookie(domain)
        if (cookieManager != null) {
            val cookieString = cookieManager.split("; ")
            for (cookie: String in cookieString) {
                cookies.add(cookie.trim())
            }
        }
        return cookies
    }
}
