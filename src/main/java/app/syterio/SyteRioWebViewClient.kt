/*
 * Web client for the kit's main web view. When a page finishes, it makes the root layout visible
 * and, until a callback channel is set, checks the page for AndroidSDKInit. When a page starts
 * with a channel set, it checks for SDKCallbackHandler, and PolyfillInjectCallback injects the
 * channel script if the handler is missing. resolvePromise escapes a response and posts it to the
 * main thread. Navigations are routed in order: an error query goes to errorListener, a
 * redirectPrefix match calls onRedirect, a host-override match is reloaded, and anything else
 * loads normally.
 */
package app.syterio

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dispatch2.ArgRunnable
import app.dispatch2.ScriptResultCallback
import io.enode.link.util.KitContext
import io.enode.link.util.RemoteLogger

/**
 * Custom WebViewClient to interact with the Link Kit web interface.
 *
 * @param kitContext shared context of the kit.
 */
class SyteRioWebViewClient(internal val kitContext: KitContext) : WebViewClient(), ThermostatControlCompanion {
    /**
     * Built once, on first use, and bound to the main looper, so posted work runs on the UI thread
     * whatever thread calls resolvePromise.
     */
    private val handler by lazy(MainHandlerFactory)
    /**
     * Script injected on page start when the page has no 'SDKCallbackHandler'.
     */
    internal var callbackChannel: String? = null

    /**
     * Whether the polyfill gets injected on page start.
     */
    private val enabled = true

    /**
     * Set to true by OAuthWebViewClient after it loads the capture's return URL in this client's
     * web view.
     */
    var finished = false

    /**
     * URL prefix on which [onRedirect] is called instead of loading the URL.
     */
    var redirectPrefix: String? = null
    /**
     * Receives code and description: 'sslError' with a message for SSL failures, or the URL's
     * error and error_description parameters.
     */
    var errorListener: ((String, String) -> Unit)? = null
    var onRedirect: (() -> Unit)? = null

    /**
     * While true, onPageFinished skips the AndroidSDKInit check.
     */
    var injectionDone = false

    /**
     * Example: the response He said "hi" followed by a newline becomes He said \"hi\"\n as literal
     * characters. U+2028 and U+2029 are escaped as well, because older JavaScript treats them as
     * line ends inside string literals.
     */
    fun resolvePromise(returnChannel: String, response: String) {
        RemoteLogger.logInfo("[SyteRioWebViewClient] Resolving promise on $returnChannel with response '$response'")
        // Escapes backslashes, double quotes and line breaks so the response can sit inside a double-quoted script string.
        val escapedResponse = response.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
        // Hands the client, the channel and the escaped text to ArgRunnable, which runs later on
        // the main looper.
        handler.post(
            ArgRunnable(this, returnChannel, escapedResponse, 24)
        )
    }

    /**
     * Page has stopped loading.
     * Ensure webview is visible
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        RemoteLogger.logInfo("[SyteRioWebViewClient] onPageFinished() -- URL: '$url'")
        // Makes the root layout visible once any page finishes loading.
        if (kitContext.rootLayout.visibility != View.VISIBLE) kitContext.rootLayout.visibility = View.VISIBLE
        if (injectionDone) return
        // Uses the same lock as onPageStarted, so callbackChannel is checked under one monitor.
        synchronized (this) {
            if (callbackChannel == null) {
                view?.evaluateJavascript("typeof window['AndroidSDKInit'] === 'function'",
                    ScriptResultCallback(view, this, 1)
                )
            }
        }
    }

    /**
     * Page content is being loaded into the DOM for the first time.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        RemoteLogger.logInfo("[SyteRioWebViewClient] onPageStarted() -- URL: '$url'")
        if (!enabled) return

        synchronized (this) {
            // With a channel set, every page start repeats the check, because each new document
            // may lack SDKCallbackHandler.
            callbackChannel?.let { channel ->
                view?.evaluateJavascript(
                    "typeof window['SDKCallbackHandler'] === 'function'",
                    PolyfillInjectCallback(view, channel, this@SyteRioWebViewClient),
                )
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The load is cancelled first, so a null error still stops the page. Only a non-null error
        // is logged and reported.
        handler?.cancel()
        error ?: return
        val errorString = when(error.primaryError) {
            SslError.SSL_NOTYETVALID -> "SSL_NOTYETVALID - The certificate is not yet valid"
            SslError.SSL_EXPIRED -> "SSL_EXPIRED - The certificate has expired"
            SslError.SSL_IDMISMATCH -> "SSL_IDMISMATCH - Hostname mismatch"
            SslError.SSL_UNTRUSTED -> "SSL_UNTRUSTED - The certificate authority is not trusted"
            SslError.SSL_DATE_INVALID -> "SSL_DATE_INVALID - The date of the certificate is invalid"
            else -> "SSL_INVALID - A generic error occurred"
        }
        RemoteLogger.logError("[SyteRioWebViewClient] SSL Error received: $errorString")
        // Reports the error with the code 'sslError' and the text chosen above.
        errorListener?.invoke("sslError", errorString)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        RemoteLogger.logInfo("[SyteRioWebViewClient] shouldOverrideUrlLoading() -- URL: '${request?.url}'")
        request?.url?.let { url ->
            val errorCode = url.getQueryParameter("error")
            // Any URL with an error parameter is taken over and never loaded. Example:
            // '?error=access_denied' with no description calls errorListener('access_denied',
            // 'Unknown').
            if (errorCode != null) {
                val description = url.getQueryParameter("error_description") ?: "Unknown"
                RemoteLogger.logError("[SyteRioWebViewClient] Received error from backend. Code: '$errorCode' - Description: $description")
                errorListener?.invoke(errorCode, description)
                return true
            }

            url.toString().let { value ->
                if (redirectPrefix?.let {
                        value.startsWith(
                            it
                        )
                    } == true) {
                    onRedirect?.invoke()
                    return true
                }
                // URLs that match the host override are reloaded with the rewritten host, and the
                // original load is cancelled.
                if (kitContext.matchesHostOverride(value)) {
                    view?.loadUrl(kitContext.applyHostOverride(value))
                    return true
                }
            }
        }

        // For all other cases, just load as usual (no override)
        return false
    }
}
