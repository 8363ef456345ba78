/*
 * Exposes the _id property of AddressDatabaseModel as a mutable property reference for reading and
 * writing it on a receiver.
 */
package com.seldavan.enecoapp.shared.core.model.address

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AddressDatabaseModelIdProperty : MutablePropertyReference1Impl(AddressDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return with(receiver as AddressDatabaseModel) { this._id }
    }
    public override fun set(receiver: Any?, value: Any?) {
        // The cast is non-null, so a null value fails instead of clearing the id.
        with(receiver as AddressDatabaseModel) { this._id = value as String }
    }
}
