/*
 * Reports the state of a set of permissions by checking them again against the activity on every
 * read of permissionState, and sends settings requests to the activity. Granted requires every
 * permission to be granted. Otherwise a rationale flag decides between Denied and NotDetermined.
 */
package com.seldavan.enecoapp.shared.common.util.permission

import logging.AppLogger
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState
import com.seldavan.enecoapp.shared.common.util.bluetooth.openAppSettings

class PermissionDelegateImpl(
    private val activity: Activity,
    private val permission: List<String>
) : PermissionDelegate {
    /**
     * Checks whether the given permissions have already been granted or not
     */
    private fun checkPermissions(
        context: Context?,
        activity: Activity,
        permissions: List<String>
    ): PermissionState {
        // An empty list counts as granted without asking the system.
        if (permissions.isEmpty()) return PermissionState.Granted

        if (context != null) {
            val results = permissions.map { permission ->
                context.checkSelfPermission(permission)
            }

            // If any permission is missing, a rationale for any one of them yields Denied.
            // Otherwise, or if the rationale check throws, the result is NotDetermined.
            if (results.any { it != PackageManager.PERMISSION_GRANTED }) {
                try {
                    permissions.forEach {
                        if (activity.shouldShowRequestPermissionRationale(it)) {
                            return PermissionState.Denied
                        }
                    }
                } catch (t: Throwable) {
                    AppLogger.logger.e(t)
                }

                return PermissionState.NotDetermined
            }
        }

        // Reached when all are granted or the context is null. The activity is passed as the
        // context, so here it is never null.
        return PermissionState.Granted
    }

    /**
     * Not cached: each read queries the system again.
     */
    override val permissionState: PermissionState
        get() = checkPermissions(activity, activity, permission)

    override fun openSettingsPage() = activity.openAppSettings()
}
