/*
 * Turns a flow of nullable permission states into a non-null flow, with
 * BluetoothServicePermissionCollector filtering out the nulls.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState

class BluetoothServicePermissionFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<PermissionState?>
) : kotlinx.coroutines.flow.Flow<PermissionState> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<PermissionState>) {
        // Each call to collect starts a fresh upstream collection.
        upstream.collect(
            BluetoothServicePermissionCollector<PermissionState?>(
                collector
            )
        )
    }
}
