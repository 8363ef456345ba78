package app.syterio

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import io.enode.link.util.KitContext
import io.enode.link.util.RemoteLogger

/**
 * Capable of rendering any external web site to our host app
 *
 * But extending with [OAuthWebViewClient], we can optionally capture results
 * from any SINGLE url into our app.
 *
 * @param kitContext shared context of the kit.
 *
 */
open class ExternalWebViewClient(protected val kitContext: KitContext) : WebViewClient() {

    protected open fun logTag() = "[ExternalWebViewClient]"

    /**
     * Page is starting document.
     * Might be some redirects still happening, next destination not final
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The toolbar mirrors the loading URL, cleared to empty when the URL is null.
        super.onPageStarted(view, url, favicon)
        kitContext.toolbarTitle.text = url ?: ""
        url?.let {
            // A blank page steps back in history rather than showing an empty screen.
            if (it.contains("about:blank")) {
                val webView = kitContext.externalWebView
                webView.goBack()
            }
        }
    }

    /**
     * Final so subclasses keep this behaviour. The load is cancelled and the error is logged.
     */
    final override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
        error ?: return
        // Maps the primary SSL error code to a readable label, with a generic label for unknown
        // codes.
        val errorString = when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> "SSL_NOTYETVALID - The certificate is not yet valid"
            SslError.SSL_EXPIRED -> "SSL_EXPIRED - The certificate has expired"
            SslError.SSL_IDMISMATCH -> "SSL_IDMISMATCH - Hostname mismatch"
            SslError.SSL_UNTRUSTED -> "SSL_UNTRUSTED - The certificate authority is not trusted"
            SslError.SSL_DATE_INVALID -> "SSL_DATE_INVALID - The date of the certificate is invalid"
            else -> "SSL_INVALID - A generic error occurred"
        }
        RemoteLogger.recordError("${logTag()} SSL Error received: $errorString")
    }
}
