/*
 * Lets generic code read and replace the nested deviceInfo object of a TormeVikStateDatabaseModel
 * through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StateDeviceInfoProperty : MutablePropertyReference1Impl(
    TormeVikStateDatabaseModel::class.java,
    "deviceInfo",
    "getDeviceInfo()Lcom/seldavan/enecoapp/shared/core/model/tormevik/TormeVikDeviceInformationDatabaseModel;",
    0
) {
    /**
     * Null is accepted and leaves the state without device information; any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikStateDatabaseModel).deviceInfo =
            value as TormeVikDeviceInformationDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikStateDatabaseModel).deviceInfo
    }
}
