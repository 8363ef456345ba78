/*
 * Exposes the nullable Boolean productOffersFirstPartySubscribed of PreferencesDatabaseModel as a
 * mutable property reference, apart from the productOffersFirstParty flag.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductOffersFirstPartySubscribedAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Writing null is allowed because the target is Boolean?; a String such as "true" is not
     * converted and fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).productOffersFirstPartySubscribed = value as Boolean?;
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).productOffersFirstPartySubscribed
    }

    companion object {
        @JvmField
        val INSTANCE = ProductOffersFirstPartySubscribedAccessor(PreferencesDatabaseModel::class.java, "productOffersFirstPartySubscribed",
            "getProductOffersFirstPartySubscribed()Ljava/lang/Boolean;", 0)
    }
}
