package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikDeviceResponse

/**
 * Each entry is a selector function; the device entries cast their input to
 * TormeVikDeviceResponse and the list entries to List, so a wrong input type throws
 * ClassCastException.
 */
enum class TormeVikFieldSelector: (Any?) -> Any? {
    DEVICE_INFO {
        override fun invoke(input: Any?) = (input as TormeVikDeviceResponse).deviceStateInfo?.deviceInfo
    },
    INTERVENTION {
        override fun invoke(input: Any?) = (input as TormeVikDeviceResponse).deviceStateInfo?.deviceState?.intervention
    },
    SCHEDULES {
        override fun invoke(input: Any?) = (input as TormeVikDeviceResponse).deviceStateInfo?.schedules
    },
    DEVICE_STATE_INFO {
        override fun invoke(input: Any?) = (input as TormeVikDeviceResponse).deviceStateInfo
    },
    NON_EMPTY {
        // A null input fails the List cast, so callers must pass a non-null list.
        override fun invoke(input: Any?) = (input as List<*>).isNotEmpty()
    },
    EMPTY {
        override fun invoke(input: Any?) = (input as List<*>).isEmpty()
    },
}
