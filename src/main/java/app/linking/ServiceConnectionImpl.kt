/*
 * Handles Android service bind and unbind callbacks for three kinds of target, chosen by kind. For
 * the review and app update targets, each callback writes a message naming the component through
 * zzf(target).zzd and posts a task to the target's zzc() handler, so the real work runs when that
 * task runs. For a SyteRio target, connecting stores the bound service, resolves the link URL,
 * sets a cookie for it, prepares the web view client and its JavaScript bridges, and loads the
 * URL. Disconnecting only clears the stored service.
 */
package app.linking

import app.compose.MultiCaseLambda
import Eg.s_2
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.webkit.CookieManager
import bluetooth.bridge.BluetoothJsBridge
import ble.gatt.BleServiceBinder
import com.talvolin.seldavan.myeneco.R
import com.google.android.play.core.appupdate.internal.zzx
import com.google.android.play.core.review.internal.zzt
import io.enode.link.SyteRio
import app.syterio.SyteRioChromeClient
import app.syterio.WebViewClientRegistry
import oauth.bridge.OAuthJsBridge

/**
 * Service connection shared by the review service ([kind] 0), the app update
 * service ([kind] 1) and the SyteRio service (any other [kind]).
 */
class ServiceConnectionImpl(private val target: Any, private val kind: Int) : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        when (kind) {
            0 -> {
                val reviewService = target as zzt
                zzt.zzf(reviewService).zzd("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                // The posted task receives this connection and the binder, and handles the binder
                // when it runs on the handler.
                reviewService.zzc().post(ReviewConnectionTask(this, iBinder))
            }
            1 -> {
                val updateService = target as zzx
                zzx.zzf(updateService).zzd("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                updateService.zzc().post(
                    com.google.android.play.core.appupdate.internal.c_2(
                        this,
                        iBinder
                    )
                )
            }
            else -> {
                // In the SyteRio case the binder must be a BleServiceBinder; any other binder
                // makes this cast throw ClassCastException.
                val binder = iBinder as BleServiceBinder
                val syteRio = target as SyteRio
                // The bound service stays in a_3.e until onServiceDisconnected sets it back to
                // null.
                syteRio.a_3.e = binder.service
                // A missing URL_OVERRIDE extra becomes an empty string before it is stored in
                // kitContext.n.
                val stringExtra = syteRio.intent.getStringExtra("URL_OVERRIDE") ?: ""
                val kitContext = syteRio.a_3
                kitContext.n = stringExtra
                val oAuthWebViewClient = kitContext.f
                val linkTokenData = syteRio.b
                // Missing link token data, URL data or link URL all give an empty string, which is
                // then passed to kitContext.e.
                val linkUrl = linkTokenData?.urlData?.linkUrl ?: ""
                val applyHostOverride = kitContext.e(linkUrl)
                // When s_2.w0 is true for the resolved URL, an error is reported through
                // syteRio.g. Execution does not stop there, so the cookie is still set and the URL
                // is still loaded.
                if (s_2.w0(applyHostOverride)) {
                    syteRio.g("malformedLinkToken", "Malformed linkToken")
                }
                val instance = CookieManager.getInstance()
                instance.setAcceptCookie(true)
                // flush() writes the cookie store out so the cookie set here is persisted before
                // the page is requested.
                instance.setCookie(applyHostOverride, "enode-sdk=Android-v1.0.0; Secure; HttpOnly; SameSite=Lax; path=/;")
                instance.flush()
                try {
                    // The whole raw polyfill resource is read into a buffer sized by available()
                    // and decoded with the charset Eg.a_2.a, and the text becomes the client's
                    // callbackChannel. The use call closes the stream.
                    syteRio.resources.openRawResource(R.raw.polyfill).use { openRawResource ->
                        val buffer = ByteArray(openRawResource.available())
                        openRawResource.read(buffer)
                        oAuthWebViewClient.callbackChannel = String(buffer, Eg.a_2.a)
                    }
                } catch (e: Exception) {
                    // A failure while loading is only logged, and callbackChannel keeps whatever
                    // value it had before.
                    io.enode.link.util.c_2.a.b("Failed to load built-in polyfill, falling back to server-side polyfill", e)
                }
                oAuthWebViewClient.errorListener = MultiCaseLambda(syteRio, 23)
                // The client is registered in the shared WebViewClientRegistry.clients list before
                // its web view is configured.
                WebViewClientRegistry.clients.add(oAuthWebViewClient)
                val clientContext = oAuthWebViewClient.kitContext
                val webView = clientContext.c()
                webView.setWebViewClient(clientContext.f)
                webView.getSettings().setJavaScriptEnabled(true)
                // Both JavaScript interfaces are added before loadUrl, because a WebView exposes
                // an interface only to pages loaded after it was added.
                webView.addJavascriptInterface(
                    BluetoothJsBridge(clientContext),
                    "AndroidBluetooth"
                )
                webView.addJavascriptInterface(OAuthJsBridge(clientContext), "AndroidOAuth")
                webView.setWebChromeClient(SyteRioChromeClient(oAuthWebViewClient, webView))
                // Loading starts only after the cookie, web view client, bridges and chrome client
                // are all in place.
                webView.loadUrl(applyHostOverride)
            }
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        when (kind) {
            0 -> {
                val reviewService = target as zzt
                zzt.zzf(reviewService).zzd("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                // On unbind, the review task receives this connection and the constant 1 instead
                // of a binder.
                reviewService.zzc().post(ReviewUnbindTask(this, 1))
            }
            1 -> {
                val updateService = target as zzx
                zzx.zzf(updateService).zzd("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                updateService.zzc().post(
                    com.google.android.play.core.appupdate.internal.b_2(
                        this,
                        1
                    )
                )
            }
            else -> (target as SyteRio).a_3.e = null
        }
    }
}
