/*
 * Reads and replaces the content list, a Realm RealmList of nullable Strings, on
 * ProductOfferDatabaseModel through a property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ContentAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Swaps in the given list whole; erasure leaves element types unchecked, and null fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferDatabaseModel).content = value as RealmList<String?>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferDatabaseModel).content
    }

    companion object {
        @JvmField
        val INSTANCE = ContentAccessor(ProductOfferDatabaseModel::class.java, "content",
            "getContent()Lio/realm/kotlin/types/RealmList;", 0)
    }
}
