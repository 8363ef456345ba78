package io.enode.link.util

import androidx.activity.result.ActivityResultCallback

/** Lambda that processes the results of a permissions call and forwards it to the associated callbacks */
internal class PermissionResultCallback(
    private val kitContext: KitContext
) : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * A single declined permission makes allGranted false for every waiting callback; an empty
     * result map counts as declined.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        var permissionsDropped = result
        val declinedPermissions = HashMap<String, Boolean>()
        permissionsDropped.forEach { (permission, granted) ->
            if (!granted) {
                RemoteLogger.recordError(
                    "[KitContext] Required permission was not granted: '${permission}'",
                    null
                )
            }

            if (!granted) declinedPermissions[permission] = granted
        }

        val allGranted = result.isNotEmpty() && declinedPermissions.isEmpty()
        synchronized(kitContext) {
            kitContext.run {
                // Every caller queued while the request was pending gets the same answer.
                // Resetting permissionRequested lets the next request launch a new prompt.
                permissionQueue.forEach {
                    it.callback(allGranted)
                }
                permissionQueue.clear()
                permissionRequested = false
            }
        }
    }
}
