/*
 * Wraps the nullable address of ProfileOutstandingMeterReadingDatabaseModel in a mutable property
 * reference. It has the same name and descriptor shape as the account address reference, but it is
 * bound to the meter-reading owner.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlin.jvm.internal.MutablePropertyReference1Impl

class OutstandingReadingAddressPropertyReference : MutablePropertyReference1Impl(
    ProfileOutstandingMeterReadingDatabaseModel::class.java,
    "address",
    "getAddress()Lcom/seldavan/enecoapp/shared/core/model/profile/ProfileAddressDatabaseModel;",
    0,
) {

    companion object {
        @JvmField
        val outstandingReadingAddressProperty = OutstandingReadingAddressPropertyReference()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProfileOutstandingMeterReadingDatabaseModel).address
    }

    /**
     * A null value is allowed and clears the address.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProfileOutstandingMeterReadingDatabaseModel).address = value as ProfileAddressDatabaseModel?
    }
}
