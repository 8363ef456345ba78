/*
 * Mutable property reference to maximumRange on AdvancePaymentAdviceLimitsDatabaseModel. Callers
 * holding only Any values can read or replace that currency amount through the shared INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class MaximumRangeProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AdvancePaymentAdviceLimitsDatabaseModel).maximumRange
    /**
     * A value that is not a CurrencyAmountDatabaseModel fails the cast before assignment, so the
     * field is left unchanged. Null is allowed and clears it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceLimitsDatabaseModel).maximumRange = value as CurrencyAmountDatabaseModel?
    }

    companion object {
        @JvmField
        val INSTANCE = MaximumRangeProperty(AdvancePaymentAdviceLimitsDatabaseModel::class.java, "maximumRange", "getMaximumRange()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0)
    }
}
