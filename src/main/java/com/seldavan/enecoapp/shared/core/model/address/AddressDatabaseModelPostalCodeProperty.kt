/*
 * Exposes the postalCode property of AddressDatabaseModel as a mutable property reference that
 * reads and writes it on an AddressDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddressDatabaseModelPostalCodeProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "postalCode", "getPostalCode()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return with(receiver as AddressDatabaseModel) { this.postalCode }
    }
    public override fun set(receiver: Any?, value: Any?) {
        // Null is allowed, and any non-String value fails the cast without being converted.
        with(receiver as AddressDatabaseModel) { this.postalCode = value as String? }
    }
}
