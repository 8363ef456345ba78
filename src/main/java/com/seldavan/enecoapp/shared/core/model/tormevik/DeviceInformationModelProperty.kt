/*
 * Lets generic code get and set model on a TormeVikDeviceInformationDatabaseModel through a
 * mutable property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInformationModelProperty : MutablePropertyReference1Impl(
    TormeVikDeviceInformationDatabaseModel::class.java,
    "model",
    "getModel()Ljava/lang/String;",
    0
) {
    /**
     * Null is accepted and clears the model; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceInformationDatabaseModel).model = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceInformationDatabaseModel).model
    }
}
