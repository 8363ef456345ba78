/*
 * Lets generic code get and set year on a TormeVikDeviceInformationDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInformationYearProperty : MutablePropertyReference1Impl(
    TormeVikDeviceInformationDatabaseModel::class.java,
    "year",
    "getYear()Ljava/lang/Integer;",
    0
) {
    /**
     * Only a boxed Int or null fits; a Long such as 2021L throws ClassCastException rather than
     * being converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceInformationDatabaseModel).year = value as Int?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceInformationDatabaseModel).year
    }
}
