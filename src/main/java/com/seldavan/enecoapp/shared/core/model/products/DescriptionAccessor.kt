/*
 * Reads and writes the nullable String description of ProductOfferDatabaseModel through a mutable
 * property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DescriptionAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Any String or null is stored unchanged; another type, or a receiver that is not a
     * ProductOfferDatabaseModel, fails its cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferDatabaseModel).description = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferDatabaseModel).description
    }

    companion object {
        @JvmField
        val INSTANCE = DescriptionAccessor(ProductOfferDatabaseModel::class.java, "description",
            "getDescription()Ljava/lang/String;", 0)
    }
}
