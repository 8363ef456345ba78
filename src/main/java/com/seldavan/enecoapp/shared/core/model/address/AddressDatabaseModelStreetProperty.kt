package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Exposes the street property of AddressDatabaseModel as a mutable property reference that reads
 * and writes it on an AddressDatabaseModel receiver.
 */
object AddressDatabaseModelStreetProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "street", "getStreet()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return with(receiver as AddressDatabaseModel) { this.street }
    }
    public override fun set(receiver: Any?, value: Any?) {
        // Null is allowed, and any non-String value fails the cast without being converted.
        with(receiver as AddressDatabaseModel) { this.street = value as String? }
    }
}
