/*
 * Mutable property reference to the nullable Boolean constantAdvanceAmount on
 * AdvancePaymentAdviceLimitsDatabaseModel. Generic code can read or write that field through one
 * shared INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ConstantAdvanceAmountProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AdvancePaymentAdviceLimitsDatabaseModel).constantAdvanceAmount
    /**
     * Both casts are unchecked at compile time. A receiver of another type throws at runtime,
     * while a null value is accepted and clears the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceLimitsDatabaseModel).constantAdvanceAmount = value as Boolean?
    }

    companion object {
        @JvmField
        val INSTANCE = ConstantAdvanceAmountProperty(AdvancePaymentAdviceLimitsDatabaseModel::class.java, "constantAdvanceAmount", "getConstantAdvanceAmount()Ljava/lang/Boolean;", 0)
    }
}
