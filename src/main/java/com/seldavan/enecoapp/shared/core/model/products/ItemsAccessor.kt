/*
 * Exposes the items list of ProductOfferListDatabaseModel, a RealmList of
 * ProductOfferDatabaseModel, as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ItemsAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Replaces the whole list; null fails the non-null cast, and erasure leaves element types
     * unchecked until they are read.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferListDatabaseModel).items = value as RealmList<ProductOfferDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferListDatabaseModel).items;
    }

    companion object {
        @JvmField
        val INSTANCE = ItemsAccessor(ProductOfferListDatabaseModel::class.java, "items",
            "getItems()Lio/realm/kotlin/types/RealmList;", 0)
    }
}
