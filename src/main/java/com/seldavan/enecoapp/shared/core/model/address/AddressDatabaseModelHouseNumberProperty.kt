/*
 * Exposes the houseNumber property of AddressDatabaseModel as a mutable property reference that
 * reads and writes it on an AddressDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddressDatabaseModelHouseNumberProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "houseNumber", "getHouseNumber()Ljava/lang/Integer;", 0) {
    public override fun get(receiver: Any?): Any? {
        return with(receiver as AddressDatabaseModel) { this.houseNumber }
    }
    public override fun set(receiver: Any?, value: Any?) {
        // Null clears the number, but a Long such as 5L fails the Int? cast.
        with(receiver as AddressDatabaseModel) { this.houseNumber = value as Int? }
    }
}
