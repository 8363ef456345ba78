/*
 * Exposes ProductOfferListDatabaseModel.creationDate, a Long, as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductOfferListCreationDateAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Takes any Number and narrows it with toLong, so a Long passes unchanged and a Float 2.5f
     * stores 2; a null value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferListDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferListDatabaseModel).creationDate
    }

    companion object {
        @JvmField
        val INSTANCE = ProductOfferListCreationDateAccessor(ProductOfferListDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0)
    }
}
