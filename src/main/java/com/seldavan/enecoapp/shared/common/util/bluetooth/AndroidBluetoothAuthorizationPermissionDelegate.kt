/*
 * Reports and requests Bluetooth runtime permissions for a ComponentActivity, using an
 * activity-result launcher registered on the activity's registry. permissionState is recomputed on
 * every read from the platform's self-permission checks and rationale flags. requestPermission
 * suspends, stores its continuation, and launches the multi-permission contract. The launcher
 * callback goes through the companion and resumes that continuation whatever the results are. The
 * one pending continuation is the only shared state, so a second request made before the first
 * result arrives overwrites it.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import logging.AppLogger
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AndroidBluetoothAuthorizationPermissionDelegate(
    private val activity: ComponentActivity
) : BluetoothPermissionDelegate {
    private var onPermissionChosen: Continuation<Unit>? = null
    /**
     * Registered under a random key when the delegate is constructed, and the callback hands the
     * results map to the companion together with this instance.
     */
    private val launcher =
        activity.activityResultRegistry.register(
            UUID.randomUUID().toString(),
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { results -> onPermissionsResult(this, results) }

    /**
     * From API 31 the split connect and scan permissions apply; older versions need the legacy
     * Bluetooth permissions plus fine location.
     */
    private val bluetoothPermissions: List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

    /**
     * An empty list counts as Granted, and so does a list where every permission is granted.
     */
    private fun checkPermissions(activity: Activity, permissions: List<String>): PermissionState {
        if (permissions.isEmpty()) {
            return PermissionState.Granted
        }

        val grantedPermissions = permissions.map { permission ->
            activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        if (grantedPermissions.all { it }) {
            return PermissionState.Granted
        }

        // A true rationale flag means the user has already refused a permission, so the result is
        // Denied. Never asked and permanently refused both give false and end as NotDetermined,
        // e.g. CONNECT granted with SCAN ungranted and no rationale.
        val somePermissionAlreadyDenied = runCatching {
            permissions.any { activity.shouldShowRequestPermissionRationale(it) }
        }.getOrElse { // The rationale check may throw; log it and treat the state as not determined
            AppLogger.e(it, null)
            false
        }

        return if (somePermissionAlreadyDenied) {
            PermissionState.Denied
        } else {
            PermissionState.NotDetermined
        }
    }

    override val permissionState: PermissionState
        get() = checkPermissions(activity, bluetoothPermissions)

    override suspend fun openSettingsPage() {
        activity.openAppSettings()
    }

    companion object {
        @JvmStatic
        fun onPermissionsResult(delegate: AndroidBluetoothAuthorizationPermissionDelegate, map: Map<String, Boolean>) {
            onLauncherResult(delegate, map)
        }


        // Resumes the pending permission request, whatever the individual results are
        private fun onLauncherResult(delegate: AndroidBluetoothAuthorizationPermissionDelegate, results: Map<String, Boolean>) {
            delegate.onPermissionChosen?.resume(Unit)
        }
    }

    override suspend fun requestPermission() {
        // Returns once the launcher callback resumes it; the granted flags are discarded, so
        // callers must read permissionState again to learn the outcome.
        return suspendCoroutine { continuation ->
            onPermissionChosen = continuation
            launcher.launch(bluetoothPermissions.toTypedArray())
        }
    }

}
