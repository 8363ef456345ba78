/*
 * Singleton property reference for maximumRangeWarning on AdvancePaymentLimitsDatabaseModel,
 * letting generic code that only has Any? values read or replace that amount through get and set.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentLimitsDatabaseModel.maximumRangeWarning
object AdvancePaymentLimitsMaximumRangeWarningProperty : MutablePropertyReference1Impl(
    AdvancePaymentLimitsDatabaseModel::class.java,
    "maximumRangeWarning",
    "getMaximumRangeWarning()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentLimitsDatabaseModel).maximumRangeWarning
    }

    /**
     * The value may be null, which empties the field; any type other than
     * CurrencyAmountDatabaseModel fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentLimitsDatabaseModel).maximumRangeWarning = value as CurrencyAmountDatabaseModel?
    }
}
