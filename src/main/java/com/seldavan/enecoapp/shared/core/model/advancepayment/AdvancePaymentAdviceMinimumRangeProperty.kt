/*
 * Wraps the minimumRange field of AdvancePaymentAdviceLimitsDatabaseModel as one shared mutable
 * property reference object.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdvancePaymentAdviceMinimumRangeProperty : MutablePropertyReference1Impl(AdvancePaymentAdviceLimitsDatabaseModel::class.java, "minimumRange", "getMinimumRange()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0) {
    /**
     * The receiver cast throws for any other type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceLimitsDatabaseModel).minimumRange
    }

    /**
     * The value cast targets a nullable type, so passing null clears minimumRange instead of
     * throwing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceLimitsDatabaseModel).minimumRange = value as CurrencyAmountDatabaseModel?
    }
}
