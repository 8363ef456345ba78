/*
 * Mutable property reference to minimumRangeWarning on AdvancePaymentAdviceLimitsDatabaseModel. It
 * reads or writes that nullable currency amount on whichever limits object is passed as receiver.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class MinimumRangeWarningProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Returns Any?, so callers must cast the result back to CurrencyAmountDatabaseModel?. A
     * receiver of the wrong type throws instead of returning null.
     */
    override fun get(receiver: Any?): Any? = (receiver as AdvancePaymentAdviceLimitsDatabaseModel).minimumRangeWarning
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceLimitsDatabaseModel).minimumRangeWarning = value as CurrencyAmountDatabaseModel?
    }

    companion object {
        @JvmField
        val INSTANCE = MinimumRangeWarningProperty(AdvancePaymentAdviceLimitsDatabaseModel::class.java, "minimumRangeWarning", "getMinimumRangeWarning()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0)
    }
}
