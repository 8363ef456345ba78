/*
 * Wraps AddressDatabaseModel's _id field as one shared mutable property reference object.
 */
package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressIdProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AddressDatabaseModel).`_id`
    }

    /**
     * Writing replaces the identifier; the cast throws for a null or non-String value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AddressDatabaseModel)._id = value as String
    }
}
