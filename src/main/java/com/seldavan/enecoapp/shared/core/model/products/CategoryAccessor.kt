/*
 * Exposes the nullable String category of ProductOfferDatabaseModel as a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CategoryAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The text is stored as given; nothing here ties it to the OfferCategory constants, so any
     * String or null is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferDatabaseModel).category = value as String?;
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferDatabaseModel).category
    }

    companion object {
        @JvmField
        val INSTANCE = CategoryAccessor(ProductOfferDatabaseModel::class.java, "category", "getCategory()Ljava/lang/String;",
            0)
    }
}
