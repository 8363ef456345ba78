/*
 * Lets code that works with generic property references read and write the address of any
 * MeterDataDatabaseModel passed in as the receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDataDatabaseModel.address
object AddressProperty : MutablePropertyReference1Impl(
    MeterDataDatabaseModel::class.java,
    "address",
    "getAddress()Lcom/seldavan/enecoapp/shared/core/model/meterReading/ReadingAddressDatabaseModel;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MeterDataDatabaseModel).address

    /**
     * A null value is allowed and clears the address; a value of any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MeterDataDatabaseModel).address = value as ReadingAddressDatabaseModel?
    }
}
