package app.syterio

import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebView
import io.enode.link.util.RemoteLogger

/**
     * Receives the result of the 'SDKCallbackHandler' check made on page start
     * and injects the polyfill script unless the result is 'true'.
     */
    internal class PolyfillInjectCallback(
        private val webView: WebView,
        private val script: String,
        private val client: SyteRioWebViewClient
    ) : ValueCallback<String?> {
        /**
         * A null or "false" result also injects, so only an explicit "true" skips injection.
         */
        override fun onReceiveValue(resultString: String?) {
            // Only inject the polyfill if it doesn't already exist.
            if(resultString != "true") {
                webView.evaluateJavascript(script, null)
                // Tags the SDK object with the platform and API level after the polyfill has
                // defined it; the order matters.
                webView.evaluateJavascript(
                    "Object.assign(window._LINK_UI_SDK, {  os: \"android\",  sdk_version: \"1.0.0\",  os_version: \"${Build.VERSION.SDK_INT}\"});",
                    null
                )
                RemoteLogger.logInfo("[SyteRioWebViewClient] Injected built-in polyfill")
            }
        }
    }
