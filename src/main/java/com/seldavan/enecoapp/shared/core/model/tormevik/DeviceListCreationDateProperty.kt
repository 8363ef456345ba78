/*
 * Lets generic code get and set creationDate, a primitive long per the "J" descriptor, on a
 * TormeVikDeviceListDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceListCreationDateProperty : MutablePropertyReference1Impl(
    TormeVikDeviceListDatabaseModel::class.java,
    "creationDate",
    "getCreationDate()J",
    0
) {
    /**
     * Any Number is converted with toLong, so Int 5 stores 5L and Double 3.9 stores 3; null
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceListDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceListDatabaseModel).creationDate
    }
}
