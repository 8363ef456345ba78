/*
 * Exposes the actualAdvice property of AdvancePaymentAdviceDatabaseModel through the untyped get
 * and set of a Kotlin mutable property reference. One shared instance, ACTUAL_ADVICE, is built
 * when the companion object loads and is reused by all callers.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel.actualAdvice
class AdvancePaymentAdviceActualAdviceProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The descriptor names a no-argument getter returning CurrencyAmountDatabaseModel, which
        // must match the field's real type.
        @JvmField
        val ACTUAL_ADVICE: AdvancePaymentAdviceActualAdviceProperty = AdvancePaymentAdviceActualAdviceProperty(AdvancePaymentAdviceDatabaseModel::class.java, "actualAdvice", "getActualAdvice()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0)
    }

    /**
     * A null receiver or one of another type fails the cast; the value may be null or a
     * CurrencyAmountDatabaseModel.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel).actualAdvice = value as CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel).actualAdvice
    }
}
