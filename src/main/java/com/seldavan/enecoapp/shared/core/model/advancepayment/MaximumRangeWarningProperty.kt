/*
 * Mutable property reference to maximumRangeWarning on AdvancePaymentAdviceLimitsDatabaseModel. It
 * follows the same untyped get and set pattern as the sibling range properties, with a single
 * shared INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class MaximumRangeWarningProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AdvancePaymentAdviceLimitsDatabaseModel).maximumRangeWarning
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceLimitsDatabaseModel).maximumRangeWarning = value as CurrencyAmountDatabaseModel?
    }

    companion object {
        @JvmField
        val INSTANCE = MaximumRangeWarningProperty(AdvancePaymentAdviceLimitsDatabaseModel::class.java, "maximumRangeWarning", "getMaximumRangeWarning()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0)
    }
}
