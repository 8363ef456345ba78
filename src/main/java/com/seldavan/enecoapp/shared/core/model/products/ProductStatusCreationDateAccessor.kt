/*
 * Exposes the Long creationDate of ProductStatusDatabaseModel as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductStatusCreationDateAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Accepts any Number: an Int 7 becomes 7L and a Double 1.99 truncates to 1; a null value fails
     * the non-null cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductStatusDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as ProductStatusDatabaseModel).creationDate
    }

    companion object {
        @JvmField
        val INSTANCE = ProductStatusCreationDateAccessor(ProductStatusDatabaseModel::class.java, "creationDate", "getCreationDate()J", 0)
    }
}
