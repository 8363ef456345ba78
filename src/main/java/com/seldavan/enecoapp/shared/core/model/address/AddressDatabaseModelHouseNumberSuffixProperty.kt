/*
 * Exposes the houseNumberSuffix property of AddressDatabaseModel as a mutable property reference
 * that reads and writes it on an AddressDatabaseModel receiver.
 */
package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddressDatabaseModelHouseNumberSuffixProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "houseNumberSuffix", "getHouseNumberSuffix()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return with(receiver as AddressDatabaseModel) { this.houseNumberSuffix }
    }
    public override fun set(receiver: Any?, value: Any?) {
        // Null is allowed, and any non-String value fails the cast instead of being converted.
        with(receiver as AddressDatabaseModel) { this.houseNumberSuffix = value as String? }
    }
}
