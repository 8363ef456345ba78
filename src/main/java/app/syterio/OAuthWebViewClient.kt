/*
 * Extends the external web client for OAuth capture, which runs while captureConfig is set. When a
 * navigation starts with interceptUrl, the query parameters in the URL are merged into returnUrl.
 * Names that clash with returnUrl's own parameters get a '_vendor' suffix. The merged URL goes
 * through the host override and is loaded by each shared listener's syterio web view. Each
 * listener is then marked finished and the capture ends. While capturing, any other navigation is
 * reloaded with the headers and user agent from interceptConfig. If building the return URL fails,
 * onCaptureResult logs the failure and hides the external content.
 */
package app.syterio

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.bridge2.AbstractRealmHandle
import io.enode.link.model.OAuthCaptureConfig
import io.enode.link.util.KitContext
import io.enode.link.util.RemoteLogger

/**
 * WebView client which captures the result arriving at the intercept URL
 * and hands it on to the listening [SyteRioWebViewClient]s.
 *
 * @param kitContext shared context of the kit.
 */
internal class OAuthWebViewClient(kitContext: KitContext) : ExternalWebViewClient(kitContext) {

    internal companion object {
        /**
         * Shared across instances; every entry is cast to SyteRioWebViewClient when used.
         */
        internal val listeners = hashSetOf<ThermostatControlCompanion>()

        private fun buildUrlWithParams(
            baseString: String,
            params: LinkedHashMap<String, String>,
        ): String {
            val builder = Uri.parse(baseString).buildUpon()
            params.forEach { (name, value) ->
                builder.appendQueryParameter(name, value)
            }
            return builder.build().toString()
        }

        /**
         * A repeated name keeps only its first value, because getQueryParameter returns the first
         * occurrence. Entries follow the order in which names first appear.
         */
        private fun parseQueryParams(urlString: String): LinkedHashMap<String, String> {
            val result = LinkedHashMap<String, String>()
            val uri = Uri.parse(urlString)
            uri.queryParameterNames.forEach { name ->
                uri.getQueryParameter(name)?.let { value ->
                    result[name] = value
                }
            }
            return result
        }
    }

    /**
     * Set while an OAuth capture is taking place.
     *
     * Will be null when OAuth Capture has ended.
     */
    var captureConfig: OAuthCaptureConfig? = null

    override fun logTag() = "[OAuthWebViewClient]"

    /**
     * When encountering an error during the oAuth capture
     */
    internal fun onCaptureResult(result: AbstractRealmHandle) {
        // Expects receiver to hold a String message and context to hold an Exception or null.
        val error = result.receiver as String
        (result.context as Exception?).let { e ->
            if (e != null) {
                RemoteLogger.recordError("${logTag()} OAuth Capture was cancelled: $error", e)
            } else {
                RemoteLogger.logInfo("${logTag()} OAuth Capture was cancelled: $error")
            }
        }
        listeners.forEach { navigator ->
            (navigator as SyteRioWebViewClient).apply {
            }
        }
        // Ends the capture on screen by hiding the external content.
        kitContext.setExternalContentVisible(null, false)
    }

    /**
     * Title pickup is done through here
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The parent also sets the title, and steps back when the URL contains about:blank.
        super.onPageStarted(view, url, favicon)
        kitContext.toolbarTitle.text = url ?: ""
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the string "null" here, because of Kotlin's nullable toString.
        val url = request?.url.toString()
        captureConfig?.let {
            // Only URLs starting with interceptUrl finish the capture. Every other URL drops to
            // the header handling below.
            if (url.startsWith(it.interceptUrl)) {
                // The query carries the captured result, so it stays out of the logs
                RemoteLogger.logInfo("${logTag()} Intercepting ${url.substringBefore('?')}")
                val parsedReturnUrl: String? = try {
                    captureConfig?.let {
                        val returnUrl = it.returnUrl
                        if (returnUrl != null) {
                            val captured = parseQueryParams(url)
                            val base = parseQueryParams(returnUrl)
                            val mod = LinkedHashMap<String, String>()
                            captured.forEach { (key, value) ->
                                if (base.containsKey(key)) {
                                    mod["${key}_vendor"] = value
                                } else {
                                    mod[key] = value
                                }
                            }
                            buildUrlWithParams(returnUrl, mod)
                        } else {
                            // With no returnUrl nothing is built, so the method returns false
                            // below and captureConfig stays set.
                            null
                        }

                    }
                } catch (e: Exception) {
                    // A failure while parsing or building is reported and ends the capture.
                    // Returning null then leads to false below.
                    onCaptureResult(ReturnUrlGenerateFailure(captureConfig, e))
                    captureConfig = null
                    null
                }
                parsedReturnUrl?.let {
                    // Passes the built URL through the kit's host override before any listener
                    // loads it.
                    val finalReturnUrl = kitContext.applyHostOverride(it)

                    RemoteLogger.logInfo("${logTag()} OAuth Capture finished: ${finalReturnUrl.substringBefore('?')}")

                    // Each listener loads the URL in its own kit's syterio web view, so two
                    // listeners mean two loads.
                    listeners.forEach { navigator ->
                        (navigator as SyteRioWebViewClient).apply {
                            kitContext.syterioWebView.loadUrl(finalReturnUrl)
                            finished = true
                        }
                    }

                    // Restore the default user agent.
                    view?.settings?.userAgentString = null

                    // Clearing the config ends the capture. Returning true stops this web view
                    // from loading the intercept URL.
                    captureConfig = null
                    return true
                }
                return false
            }
        }
        // Reloads the URL with the custom headers and user agent, and returns true so the original
        // load without headers is cancelled. If the headers cannot be obtained, it returns false
        // and the WebView loads the URL as usual.
        captureConfig?.let {
            it.interceptConfig.let { intercept ->
                return try {
                    val config = intercept.getCustomHeaders(url)
                    view?.settings?.userAgentString = config.userAgent
                    view?.loadUrl(url, config.headers ?: emptyMap())
                    true
                } catch (e: Exception) {
                    RemoteLogger.recordError(
                        "${logTag()} Failed to set custom headers, falling back",
                        e
                    )
                    false
                }
            }
        }
        // With no capture running, the WebView loads every URL itself.
        return false
    }
}
