/*
 * Passes each non-null permission state on to the downstream collector, so null values from
 * upstream are dropped and never reach it.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.PermissionState

class BluetoothAuthorizationCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<PermissionState>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as PermissionState?)?.let {
            state  ->  downstream.emit(state)
        }
    }
}
