/*
 * Singleton property reference for currentAdvanceAmount of AdvancePaymentLimitsDatabaseModel; the
 * owner class, name and getter signature go to the superclass, and get and set cast their untyped
 * arguments before touching the field.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentLimitsDatabaseModel.currentAdvanceAmount
object AdvancePaymentLimitsCurrentAdvanceAmountProperty : MutablePropertyReference1Impl(
    AdvancePaymentLimitsDatabaseModel::class.java,
    "currentAdvanceAmount",
    "getCurrentAdvanceAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
    0
) {
    /**
     * A receiver that is null or of another type fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentLimitsDatabaseModel).currentAdvanceAmount
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentLimitsDatabaseModel).currentAdvanceAmount = value as CurrencyAmountDatabaseModel?
    }
}
