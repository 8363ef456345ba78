/*
 * Exposes remainingTerms of AdvancePaymentAdviceDatabaseModel as a mutable property reference,
 * held in the shared REMAINING_TERMS instance, so that callers can get and set the count
 * generically.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel.remainingTerms
class AdvancePaymentAdviceRemainingTermsProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The getter returns a boxed java.lang.Integer, so the field can be null.
        @JvmField
        val REMAINING_TERMS: AdvancePaymentAdviceRemainingTermsProperty = AdvancePaymentAdviceRemainingTermsProperty(AdvancePaymentAdviceDatabaseModel::class.java, "remainingTerms", "getRemainingTerms()Ljava/lang/Integer;", 0)
    }

    /**
     * A value of null clears the field; a value that is not an Int fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel).remainingTerms = value as Int?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel).remainingTerms
    }
}
