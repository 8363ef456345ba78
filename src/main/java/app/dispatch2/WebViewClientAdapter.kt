/*
 * Lets one WebViewClient subclass act in modes chosen by an integer. In mode 2, page-start,
 * page-finish and error callbacks are swallowed. In mode 0, links to external targets are opened
 * by the system as ACTION_VIEW intents. Every other mode and callback falls back to the default
 * WebViewClient behavior.
 */
package app.dispatch2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.urbanairship.UALog
import com.urbanairship.util.UriUtils
import com.urbanairship.webkit.AirshipWebChromeClient

class WebViewClientAdapter(val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        when (kind) {
            // Returning without calling super drops the callback in this mode.
            2 -> {
                return
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (kind) {
            2 -> {
                return
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        when (kind) {
            2 -> {
                return
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }


    /**
     * Returning false keeps the load in this web view, and true means it was handled here. In mode
     * 0 a null url also returns true, so nothing loads.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        when (kind) {
            0 -> {
                if (url != null) {
                    val uri = Uri.parse(url)
                    // Examples: a uairship URI stays in the view; a relative page.html has no host
                    // and no special scheme, so it stays; an http URL with a host opens
                    // externally.
                    val isAirshipHandled = "uairship".equals(uri.scheme)
                    val isSpecial = AirshipWebChromeClient.SPECIAL_SCHEMES.contains(uri.scheme)
                    // Ordinary in-page links and Airship's own scheme stay in the web view.
                    if (!isSpecial && uri.host == null || isAirshipHandled) {
                        return false
                    }
                    val i = Intent(Intent.ACTION_VIEW, UriUtils.parse(url))
                    // A view's context need not be an Activity, and starting an activity from a
                    // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        view.context.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        // When no app can handle the URI, the error is only logged. The method
                        // still returns true, so the web view does not load the URI either.
                        UALog.e(e)
                    }
                }
                return true
            }
            else -> return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
