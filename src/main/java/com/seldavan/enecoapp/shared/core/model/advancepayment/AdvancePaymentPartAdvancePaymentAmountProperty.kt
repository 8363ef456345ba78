/*
 * Singleton property reference exposing advancePaymentAmount of AdvancePaymentPartDatabaseModel;
 * get and set each cast the Any? receiver to that model, so any other receiver type fails before
 * the field is touched.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentPartDatabaseModel.advancePaymentAmount
object AdvancePaymentPartAdvancePaymentAmountProperty : MutablePropertyReference1Impl(
    AdvancePaymentPartDatabaseModel::class.java,
    "advancePaymentAmount",
    "getAdvancePaymentAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentPartDatabaseModel).advancePaymentAmount
    }

    /**
     * Null clears the amount, and a value of another type throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentPartDatabaseModel).advancePaymentAmount = value as CurrencyAmountDatabaseModel?
    }
}
