/*
 * Lets generic code get and set brand on a TormeVikDeviceInformationDatabaseModel through a
 * mutable property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInformationBrandProperty : MutablePropertyReference1Impl(
    TormeVikDeviceInformationDatabaseModel::class.java,
    "brand",
    "getBrand()Ljava/lang/String;",
    0
) {
    /**
     * Null is accepted and clears the brand; a non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceInformationDatabaseModel).brand = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceInformationDatabaseModel).brand
    }
}
