/*
 * Exposes PaymentPlanDatabaseModel.creationDate, a Long whose getter descriptor ends in J, as a
 * mutable property reference. set accepts any Number and widens or truncates it to Long. get
 * returns the boxed value.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDatabaseModel.creationDate
class PaymentPlanCreationDateReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The value is widened through Number, so Int 42 becomes 42L and Double 3.9 becomes 3L; a null
     * or non-numeric value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDatabaseModel).creationDate = (value as Number).toLong()
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDatabaseModel).creationDate
    }

    companion object {
        @JvmField
        val reference = PaymentPlanCreationDateReference(
            PaymentPlanDatabaseModel::class.java,
            "creationDate",
            "getCreationDate()J",
            0
        )
    }
}
