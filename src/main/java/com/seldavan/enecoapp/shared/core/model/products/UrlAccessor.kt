/*
 * Exposes the nullable String url of ProductOfferDatabaseModel as a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UrlAccessor(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The URL text is stored without any format check; a value that is not a String or null fails
     * the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductOfferDatabaseModel).url = value as String?
    }
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductOfferDatabaseModel).url
    }

    companion object {
        @JvmField
        val INSTANCE = UrlAccessor(ProductOfferDatabaseModel::class.java, "url", "getUrl()Ljava/lang/String;", 0)
    }
}
