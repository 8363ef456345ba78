/*
 * Gives get and set access to the nullable Boolean customerExperienceOpinion of
 * PreferencesDatabaseModel through a property reference object.
 */
package com.seldavan.enecoapp.shared.core.model.preferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CustomerExperienceOpinionAccessor(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Null is stored as given; a non-Boolean value or a receiver of another type fails its cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PreferencesDatabaseModel).customerExperienceOpinion = value as Boolean?;
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PreferencesDatabaseModel).customerExperienceOpinion
    }

    companion object {
        @JvmField
        val INSTANCE = CustomerExperienceOpinionAccessor(PreferencesDatabaseModel::class.java, "customerExperienceOpinion",
            "getCustomerExperienceOpinion()Ljava/lang/Boolean;", 0)
    }
}
