package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState

/**
 * Non-null view of the service permission stream; nulls from upstream are filtered out.
 */
class BluetoothServicePermissionFlow(
    private val `$this_hasBluetoothServicePermission`: kotlinx.coroutines.flow.Flow<PermissionState?>
) : kotlinx.coroutines.flow.Flow<PermissionState> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<PermissionState>) {
        `$this_hasBluetoothServicePermission`.collect(
            BluetoothServicePermissionCollector<PermissionState?>(
                collector
            )
        )
    }
}
