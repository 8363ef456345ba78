/*
 * Exposes the current state of a permission set and a way to open app settings.
 */
package com.seldavan.enecoapp.shared.common.util.permission

import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState

interface PermissionDelegate {

    val permissionState: PermissionState

    fun openSettingsPage()
}
