/*
 * Wraps the advice property of AdvancePaymentAdviceDatabaseModel as a mutable property reference,
 * so generic code can read and write it through untyped get and set. The single ADVICE instance is
 * created once in the companion object.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel.advice
class AdvancePaymentAdviceAdviceProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The descriptor gives the getter's JVM form, returning CurrencyAmountDatabaseModel.
        @JvmField
        val ADVICE: AdvancePaymentAdviceAdviceProperty = AdvancePaymentAdviceAdviceProperty(AdvancePaymentAdviceDatabaseModel::class.java, "advice", "getAdvice()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0)
    }

    /**
     * The value is cast to a nullable CurrencyAmountDatabaseModel, so null clears the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel).advice = value as CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel).advice
    }
}
