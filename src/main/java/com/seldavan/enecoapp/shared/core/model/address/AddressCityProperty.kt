/*
 * Wraps AddressDatabaseModel's city field as one shared mutable property reference object.
 */
package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressCityProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "city", "getCity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressDatabaseModel).city
    }

    /**
     * Casts throw unless the receiver is an AddressDatabaseModel and the value a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressDatabaseModel).city = value as String
    }
}
