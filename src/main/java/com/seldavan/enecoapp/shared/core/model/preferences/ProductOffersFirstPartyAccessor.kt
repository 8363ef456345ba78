/*
 * Gives generic get and set access to the nullable Boolean productOffersFirstParty of
 * PreferencesDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ProductOffersFirstPartyAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Both receiver and value are cast without checks, so a wrong receiver type or a non-Boolean
     * value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).productOffersFirstParty = value as Boolean?;
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).productOffersFirstParty
    }

    companion object {
        @JvmField
        val INSTANCE = ProductOffersFirstPartyAccessor(PreferencesDatabaseModel::class.java, "productOffersFirstParty",
            "getProductOffersFirstParty()Ljava/lang/Boolean;", 0)
    }
}
