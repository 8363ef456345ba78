/*
 * Singleton property reference giving get and set access to the nullable Boolean
 * constantAdvanceAmount on an AdvancePaymentLimitsDatabaseModel passed as Any?.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentLimitsDatabaseModel.constantAdvanceAmount
object AdvancePaymentLimitsConstantAdvanceAmountProperty : MutablePropertyReference1Impl(
    AdvancePaymentLimitsDatabaseModel::class.java,
    "constantAdvanceAmount",
    "getConstantAdvanceAmount()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentLimitsDatabaseModel).constantAdvanceAmount
    }

    /**
     * Null is stored as is, and a non-Boolean value throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentLimitsDatabaseModel).constantAdvanceAmount = value as Boolean?
    }
}
