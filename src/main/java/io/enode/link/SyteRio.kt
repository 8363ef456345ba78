/*
 * Hosts the linking web UI, launched with a "LinkToken" intent extra that it decodes into
 * linkTokenData, and finishes with a cancelled result carrying error extras when setup fails or
 * the user backs out. onCreate checks that a WebView is available, sets a transparent layout,
 * binds BluetoothService and, from the decoded token, sets the redirect on
 * webController.bleListener and starts a RemoteLogger session. onResume and onPause register and
 * unregister a local broadcast receiver for GATT disconnect and characteristic-change actions, and
 * onDestroy unbinds the service and clears OAuthWebViewClient.listeners.
 */
package io.enode.link

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talvolin.seldavan.myeneco.R
import com.urbanairship.l
import compat.TransitionCompat
import io.enode.link.ble.BluetoothService
import io.enode.link.model.LinkTokenData
import io.enode.link.util.KitContext
import io.enode.link.util.RemoteLogger
import app.syterio.OAuthWebViewClient
import app.linking.ServiceConnectionImpl
import receivers.NotificationKind
import app.telemetry.tasks.ActionRunnable

class SyteRio : AppCompatActivity() {

    @Keep
    companion object {
        /** Identical to [Activity.RESULT_CANCELED] */
        const val CANCELLED_RESULT: Int = RESULT_CANCELED
    }

    var linkTokenData: LinkTokenData? = null
        private set

    private val serviceConnection: ServiceConnection = ServiceConnectionImpl(this, 2)
    private val webController: KitContext = KitContext(this)
    private val broadcastReceiver: BroadcastReceiver = NotificationKind(this, 2)

    /**
     * Used for every failure and user-cancel path, so callers always get RESULT_CANCELED with
     * string extras ERROR_CODE and ERROR_DETAILS to tell the cases apart.
     */
    private fun finishWithError(errorCode: String, errorDetails: String) {
        val result = Intent()
        result.putExtra("ERROR_CODE", errorCode)
        result.putExtra("ERROR_DETAILS", errorDetails)
        setResult(CANCELLED_RESULT, result)
        finish()
    }

    //region BACK-BUTTON/GESTURE
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // While the external page is shown, back navigation applies to it rather than to the
        // SyteRio page.
        val webView =
            webController.run { if (externalVisible) externalWebView else syterioWebView }
        // Back presses are used up in order: page history first, then hiding the external page,
        // and only then leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else if (webController.externalVisible) {
            // Hiding the external page uses up this press without finishing, so a second press
            // falls through to the SyteRio page's history or to cancellation.
            webController.setExternalContentVisible(null, false)
        } else {
            finishWithError(
                "cancelledByUser",
                "User navigated from LinkUI to client app using native back-button/gesture."
            )
            // The result is set before super runs so the cancelled result with its extras is what
            // the calling app receives.
            super.onBackPressed()
        }
    }
    //endregion BACK-BUTTON/GESTURE

    //region SETUP
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {

        // API 34 and later go through TransitionCompat, while older versions use the deprecated
        // overridePendingTransition with the slide-in-right and slide-out-left animations.
        if (Build.VERSION.SDK_INT >= 34) {
            TransitionCompat.overrideOpenTransition(this)
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        super.onCreate(savedInstanceState)

        // CookieManager cannot be obtained when no WebView is installed
        kotlin.runCatching {
            // The instance is fetched only to test for a WebView; if it throws, the activity
            // cannot render its pages.
            CookieManager.getInstance()
        }.onFailure {
            finishWithError("webViewNotInstalled", "No WebView installed")
            // Because onFailure is inline, this returns from onCreate itself, skipping
            // setContentView, the service binding and token parsing.
            return
        }

        setContentView(R.layout.activity_syterio)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window.decorView.setBackgroundColor(Color.TRANSPARENT)

        Intent(this, BluetoothService::class.java).run {
            // BIND_AUTO_CREATE starts the service if needed; the matching unbind happens in
            // onDestroy.
            bindService(this, serviceConnection, Context.BIND_AUTO_CREATE)
        }

        try {
            // The also block returns the token, so the elvis branch below runs only when the extra
            // is absent, not when the token lacks a redirect URI.
            intent.getStringExtra("LinkToken")?.also { token ->
                LinkTokenData.decodeToken(token).also {
                    linkTokenData = it
                }?.urlData?.redirectUri?.let { redirectUri ->
                    webController.bleListener.run {
                        redirectPrefix = redirectUri
                        onRedirect = l(15, this@SyteRio, redirectUri)
                    }
                    RemoteLogger.logInfo("[SyteRioWebViewClient] Link UI redirect uri has been configured: $redirectUri")
                }
                linkTokenData?.apply {
                    // The remote logging session starts only when both baseUrl and state are
                    // present; otherwise nothing is sent remotely.
                    baseUrl?.let { baseUrl ->
                        linkTokenData?.state?.let { authToken ->
                            RemoteLogger.initiate(baseUrl, authToken)
                            RemoteLogger.logInfo(
                                "New SyteRio session initiated " +
                                        "-- UserId: ${this.stateData?.userId}" +
                                        " -- ClientId: ${this.stateData?.clientId}"
                            )
                        }
                    }
                }
            } ?: run {
                finishWithError(
                    "missingLinkToken",
                    "Provide a linkToken in the intent used to launch SyteRio"
                )
            }
        } catch (e: Exception) {
            // Any exception in this block, including from redirect or logger setup, is reported
            // with the malformedLinkToken code.
            RemoteLogger.recordError("LinkToken was malformed", e)
            finishWithError("malformedLinkToken", "linkToken was malformed.")
        }
    }
    //endregion SETUP

    //region CLEANUP
    override fun onDestroy() {
        super.onDestroy()

        // Unbinds only while webController holds a service reference.
        if (webController.bluetoothService != null)
            unbindService(serviceConnection)

        // The listener collection lives on OAuthWebViewClient rather than on this activity, so it
        // is emptied when the activity is destroyed.
        OAuthWebViewClient.listeners.clear()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume, so GATT broadcasts reach this activity only
        // while it is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)

        synchronized(RemoteLogger) {
            RemoteLogger.handler.run {
                // A null token removes all pending callbacks and messages on the logger's handler
                // before the new runnable is posted; the lock on RemoteLogger serialises this with
                // other code that locks it.
                removeCallbacksAndMessages(null)
                post(ActionRunnable(2))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the two GATT actions are listened for; the BLUETOOTH_UNAVAILABLE broadcast from
        // BluetoothService is not among them.
        IntentFilter().apply {
            addAction("io.enode.syterio.intent.gatt-device-disconnected")
            addAction("io.enode.syterio.intent.gatt-characteristic-changed")
        }.run {
            LocalBroadcastManager.getInstance(this@SyteRio)
                .registerReceiver(broadcastReceiver, this)
        }
    }
    //endregion CLEANUP
}
