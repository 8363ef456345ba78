/*
 * Receives a WebView script result and routes it by mode. Mode 0 hands the Boolean result, the
 * view and the optional Runnable to AirshipWebView.c. Other modes treat the result as a polyfill
 * probe: only the exact text true starts the init function, adds platform fields to
 * window._LINK_UI_SDK and marks the client initialized.
 */
package app.dispatch2

import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebView
import app.syterio.SyteRioWebViewClient
import com.urbanairship.webkit.AirshipWebView
import io.enode.link.util.c_2

/**
 * Shared WebView script callback; mode 0 expects a Boolean result and an AirshipWebView with an
 * optional Runnable, any other mode expects a String result and a SyteRioWebViewClient payload.
 */
class ScriptResultCallback(
    val webView: WebView,
    val payload: Any?,
    val mode: Int,
) : ValueCallback<Any?> {
    override fun onReceiveValue(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as Boolean?
                val view = webView as AirshipWebView
                val onResult = payload as Runnable?
                AirshipWebView.c(view, onResult, result)
            }
            else -> {
                val result = value as String?
                val self = payload as SyteRioWebViewClient
                // A script that returns the JavaScript boolean true arrives as the text true; a
                // JavaScript string would arrive quoted and fail this check.
                if (result != "true") {
                    c_2.a.e("[SyteRioWebViewClient] Server-Side Android SDK polyfill was not present, not initializing. Check result $result")
                    return
                }
                val view = webView
                view.evaluateJavascript("AndroidSDKInit();", null)
                // os_version is built from the SDK level; for example, level 34 gives os_version:
                // "34".
                view.evaluateJavascript(
                    "Object.assign(window._LINK_UI_SDK, {" +
                            "  os: \"android\"," +
                            "  sdk_version: \"1.0.0\"," +
                            "  os_version: \"" + Build.VERSION.SDK_INT + "\"" +
                            "});",
                    null,
                )
                c_2.a.e("[SyteRioWebViewClient] Initialized server-side polyfill")
                // The flag is set once both scripts are queued; their results are not awaited.
                self.polyfillInitialized = true
            }
        }
    }
}
