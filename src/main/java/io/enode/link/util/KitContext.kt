/*
 * Keeps per-activity state for SyteRio: views found lazily by index through ViewLookup, a queue of
 * permission callbacks answered together by PermissionResultCallback, the external content
 * overlay, and an optional host override for URLs. The permission launcher is registered in the
 * constructor, so an instance must be created before the activity is started, as the Activity
 * Result API requires. Each lazy caches its first lookup, so reading a typed getter before the
 * layout is set caches null, and the cast then fails.
 */
package io.enode.link.util

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import io.enode.link.SyteRio
import io.enode.link.ble.BluetoothService
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.regex.Pattern
import app.syterio.SyteRioWebViewClient
import app.syterio.OAuthWebViewClient

/** Instance state keeper for SyteRio activity */
internal class KitContext(val activity: SyteRio) {
    /**
     * Holds every callback waiting on the current permission request. PermissionResultCallback
     * invokes them and clears the queue under the same lock on this object.
     */
    internal val permissionQueue = ConcurrentLinkedQueue<PermissionQueueJob>()
    val bleListener = SyteRioWebViewClient(this)
    val eventListener = OAuthWebViewClient(this)
    val externalWebViewClient by lazy(ViewLookup(this, 2))
    /**
     * True while a request is in flight, so further calls only enqueue. PermissionResultCallback
     * resets it once results arrive.
     */
    internal var permissionRequested = false
    /**
     * Mirrors the last visible flag given to setExternalContentVisible.
     */
    internal var externalVisible = false

    private val rootLayoutLazy = lazy(ViewLookup(this, 4))
    private val syteRioWebViewLazy = lazy(ViewLookup(this, 3))
    private val externalWebViewLazy = lazy(ViewLookup(this, 1))
    private val externalContentLayoutLazy = lazy(ViewLookup(this, 0))
    /**
     * Has type Any? because the lazy takes ViewLookup's return type, so callers must cast it.
     * Index 6 reaches the toolbar title through the else branch.
     */
    internal val toolbarTitle by lazy(ViewLookup(this, 6))
    private val toolbarCloseBtnLazy = lazy(ViewLookup(this, 5))

    internal var bluetoothService: BluetoothService? = null
    /**
     * When non-blank, applyHostOverride swaps matching hosts for this value.
     */
    internal var hostOverride: String? = null

    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this)
    )

    val syteRioWebView: WebView
        get() = syteRioWebViewLazy.value as WebView

    /** Root view of the syterio activity */
    val rootLayout: ConstraintLayout
        get() = rootLayoutLazy.value as ConstraintLayout

    val externalWebView: WebView
        get() = externalWebViewLazy.value as WebView

    internal val externalContentLayout: ConstraintLayout
        get() = externalContentLayoutLazy.value as ConstraintLayout

    internal val toolbarCloseBtn: ImageView
        get() = toolbarCloseBtnLazy.value as ImageView


    /** Requests the Bluetooth and location permissions, queueing the callback until the result arrives */
    fun requestPermissions(callback: (granted: Boolean) -> Unit) {
        // Android 12 and later request the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // permissions, while older releases request BLUETOOTH. Both location permissions are
        // requested in either case.
        val permissions = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)) arrayOf(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        ) else arrayOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Example: two calls before the result arrives enqueue two jobs but launch only once, and
        // both callbacks then receive the same granted value.
        synchronized(this) {
            permissionQueue.add(PermissionQueueJob(callback))
            if (!permissionRequested) {
                permissionRequested = true
                permissionLauncher.launch(permissions)
            }
        }
    }

    internal fun checkServicesEnabled() {
        /** Location services must be enabled */
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Either the GPS or the network provider counts as enabled, and a missing LocationManager
        // counts as disabled.
        val gpsEnabled = locationManager?.run {
            isProviderEnabled(LocationManager.GPS_PROVIDER) || isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        } ?: false
        RemoteLogger.logInfo("[KitContext] Location services enabled: ${gpsEnabled}")
        // Location is checked first, so with both services off only the location error is thrown.
        if (!gpsEnabled) throw Exception("error_location_unavailable")

        val btManager = ContextCompat.getSystemService(activity, BluetoothManager::class.java)
        // A missing BluetoothManager or adapter counts as disabled.
        val btEnabled = btManager?.adapter?.isEnabled ?: false
        RemoteLogger.logInfo("[KitContext] Bluetooth enabled: ${btEnabled}")
        if (!btEnabled) throw Exception("error_bluetooth_unavailable")
    }

    internal fun setExternalContentVisible(
        onCloseOverlay: ((view: View) -> Unit)?,
        visible: Boolean
    ) {
        // Hiding resets the external WebView, so the next opening does not show the previous page,
        // history or form data.
        if (!visible) {
            externalWebView.stopLoading()
            externalWebView.clearCache(true)
            externalWebView.clearHistory()
            externalWebView.clearFormData()
            externalWebView.loadUrl("about:blank")
        }
        val visibility = if (visible) View.VISIBLE else View.GONE
        // The close button listener is set only when showing with a non-null handler. Otherwise it
        // is cleared with null.
        val onCloseLambda = if (visible) onCloseOverlay else null
        val visibilityClicker = if (onCloseLambda != null) View.OnClickListener { onCloseLambda.invoke(it) } else null
        val visibilityTransition = Slide().apply {
            duration = 250
            addTarget(externalContentLayout)
        }

        // Any failure to start the transition, such as a parent that is not a ViewGroup, is
        // swallowed, and the visibility change below still applies without animation.
        runCatching {
            TransitionManager.beginDelayedTransition(
                externalContentLayout.parent as ViewGroup,
                visibilityTransition
            )
        }

        externalContentLayout.visibility = visibility
        toolbarCloseBtn.setOnClickListener(visibilityClicker)
        externalVisible = visible
    }

    fun applyHostOverride(url: String): String {
        return try {
            if (matchesHostOverride(url)) {
                url.replace(Uri.parse(url).host ?: "", hostOverride ?: "")
            } else {
                url
            }
        } catch (x: Exception) {
            url
        }
    }

    fun matchesHostOverride(url: String): Boolean {
        return try {
            // A null or blank override yields false before any URL is parsed.
            hostOverride?.takeIf {
                it.isNotBlank()
            }?.let {
                // The pattern is matched against the host only, and it is case sensitive.
                val regex = "([a-z0-9]*)(\\.link\\.acme\\.example)"
                val currentHost = Uri.parse(url).host
                val pattern = Pattern.compile(regex).matcher(currentHost ?: "")
                // find accepts the pattern anywhere in the host, so "a.link.acme.example.other"
                // also matches, and the leading group may be empty.
                val find = pattern.find()

                // Logs the host, the override and the result at error level on every check.
                Log.e("", "Host: ${currentHost} - hostOverride == ${it} - match == ${find}")
                // A null or blank host gives false regardless of the match.
                !currentHost.isNullOrBlank() && it.isNotBlank() && find
            } ?: false
        } catch (x: Exception) {
            false
        }
    }

    /**
     * Wraps one waiting callback. The queue accepts duplicates, so the same lambda passed twice is
     * called twice.
     */
    @Keep
    internal data class PermissionQueueJob(
        val callback: (Boolean) -> Unit
    )
}
