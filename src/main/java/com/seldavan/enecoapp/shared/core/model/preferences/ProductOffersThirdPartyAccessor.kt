/*
 * Reads and writes the nullable Boolean productOffersThirdParty of PreferencesDatabaseModel
 * through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductOffersThirdPartyAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).productOffersThirdParty = value as Boolean?;
    }

    /**
     * Returns the field as it is; the caller receives Any? and must cast it back to Boolean?
     * itself.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).productOffersThirdParty
    }

    companion object {
        @JvmField
        val INSTANCE = ProductOffersThirdPartyAccessor(PreferencesDatabaseModel::class.java, "productOffersThirdParty",
            "getProductOffersThirdParty()Ljava/lang/Boolean;", 0)
    }
}
