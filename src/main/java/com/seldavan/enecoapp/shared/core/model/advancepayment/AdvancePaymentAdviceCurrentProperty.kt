/*
 * Lets generic code reach the current property of AdvancePaymentAdviceDatabaseModel through a
 * mutable property reference. The shared CURRENT instance is made once, and get and set cast their
 * arguments before touching the field.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel.current
class AdvancePaymentAdviceCurrentProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The name "current" and the getter descriptor must match the field on
        // AdvancePaymentAdviceDatabaseModel.
        @JvmField
        val CURRENT: AdvancePaymentAdviceCurrentProperty = AdvancePaymentAdviceCurrentProperty(AdvancePaymentAdviceDatabaseModel::class.java, "current", "getCurrent()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0)
    }

    /**
     * A receiver that is not an AdvancePaymentAdviceDatabaseModel fails the cast, and null is
     * accepted as the value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel).current = value as CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel).current
    }
}
