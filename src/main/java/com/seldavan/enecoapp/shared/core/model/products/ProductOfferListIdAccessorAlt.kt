/*
 * Gives the same get and set of ProductOfferListDatabaseModel._id as ProductOfferListIdAccessor,
 * under a separate class and INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductOfferListIdAccessorAlt(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferListDatabaseModel)._id = value as String?;
    }

    override fun get(receiver: Any?): Any? {
        // Returns the id as Any?, which is null when the model holds no id.
        return (receiver as ProductOfferListDatabaseModel)._id;
    }

    companion object {
        @JvmField
        val INSTANCE = ProductOfferListIdAccessorAlt(ProductOfferListDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0)
    }
}
