/*
 * Wraps the cashbackAmount field of AdvancePaymentAdviceDatabaseModel in a singleton property
 * reference, so code holding only an untyped receiver can read or write that field.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel.cashbackAmount
object AdvancePaymentAdviceCashbackAmountProperty : MutablePropertyReference1Impl(
    AdvancePaymentAdviceDatabaseModel::class.java,
    "cashbackAmount",
    "getCashbackAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel).cashbackAmount
    }

    /**
     * A null value clears the field, and a value of any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel).cashbackAmount = value as CurrencyAmountDatabaseModel?
    }
}
