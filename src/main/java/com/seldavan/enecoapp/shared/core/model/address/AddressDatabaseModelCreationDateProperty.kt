/*
 * Exposes the creationDate property of AddressDatabaseModel as a mutable property reference, so
 * generic code can read or write it on any AddressDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddressDatabaseModelCreationDateProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0) {
    public override fun get(receiver: Any?): Any? {
        return with(receiver as AddressDatabaseModel) { this.creationDate }
    }
    public override fun set(receiver: Any?, value: Any?) {
        // Any Number is accepted and converted with toLong(), so an Int 5 is stored as 5L.
        with(receiver as AddressDatabaseModel) { this.creationDate = (value as Number).toLong() }
    }
}
