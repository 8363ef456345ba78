/*
 * Gives property-reference access to the nullable Boolean useCustomerData of
 * PreferencesDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UseCustomerDataAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Only a Boolean or null is accepted, and the receiver must be a PreferencesDatabaseModel, or
     * the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).useCustomerData = value as Boolean?;
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).useCustomerData
    }

    companion object {
        /**
         * One shared instance serves every caller.
         */
        @JvmField
        val INSTANCE = UseCustomerDataAccessor(PreferencesDatabaseModel::class.java, "useCustomerData",
            "getUseCustomerData()Ljava/lang/Boolean;", 0)
    }
}
