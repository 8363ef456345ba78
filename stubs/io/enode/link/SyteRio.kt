// Stand-in for the Enode link SDK's io.enode.link.SyteRio activity (the SDK is not served by Maven
// Central). Like the SDK it reads the "LinkToken" extra, decodes it with LinkTokenData and shows
// the token's link page in a web view; it finishes with RESULT_OK once the page goes to the token's
// redirect URI. A missing or malformed token, or leaving with back, finishes with RESULT_CANCELED
// and the ERROR_CODE / ERROR_DETAILS extras the SDK sets. The SDK's Bluetooth bridge is not part of
// this stand-in.
package io.enode.link

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import io.enode.link.model.LinkTokenData

class SyteRio : AppCompatActivity() {

    companion object {
        /** Identical to [android.app.Activity.RESULT_CANCELED] */
        const val CANCELLED_RESULT: Int = android.app.Activity.RESULT_CANCELED
    }

    var linkTokenData: LinkTokenData? = null
        private set

    private fun finishWithError(errorCode: String, errorDetails: String) {
        val result = Intent()
        result.putExtra("ERROR_CODE", errorCode)
        result.putExtra("ERROR_DETAILS", errorDetails)
        setResult(CANCELLED_RESULT, result)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        finishWithError(
            "cancelledByUser",
            "User navigated from LinkUI to client app using native back-button/gesture."
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = intent.getStringExtra("LinkToken")
        if (token == null) {
            finishWithError("missingLinkToken", "Provide a linkToken in the intent used to launch SyteRio")
            return
        }
        val data = LinkTokenData.decodeToken(token)
        if (data == null) {
            finishWithError("malformedLinkToken", "linkToken was malformed.")
            return
        }
        linkTokenData = data
        val redirectUri = data.urlData.redirectUri
        val webView = WebView(this)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (redirectUri.isNotEmpty() && request.url.toString().startsWith(redirectUri)) {
                    setResult(RESULT_OK, Intent().setData(request.url))
                    finish()
                    return true
                }
                return false
            }
        }
        setContentView(webView)
        webView.loadUrl(data.urlData.linkUrl)
    }
}
