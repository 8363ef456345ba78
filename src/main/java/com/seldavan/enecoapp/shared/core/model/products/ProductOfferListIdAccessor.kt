/*
 * Reads and writes the nullable String _id of ProductOfferListDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductOfferListIdAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Any String or null is stored unchanged; a receiver of another model type fails its cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferListDatabaseModel)._id = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferListDatabaseModel)._id
    }

    companion object {
        @JvmField
        val INSTANCE = ProductOfferListIdAccessor(ProductOfferListDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0)
    }
}
