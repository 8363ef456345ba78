/*
 * Reads and writes the nullable String _id of ProductStatusDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductStatusIdAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The receiver must be a ProductStatusDatabaseModel, not one of the other models that also
     * have an _id, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductStatusDatabaseModel)._id = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductStatusDatabaseModel)._id
    }

    companion object {
        @JvmField
        val INSTANCE = ProductStatusIdAccessor(ProductStatusDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0)
    }
}
