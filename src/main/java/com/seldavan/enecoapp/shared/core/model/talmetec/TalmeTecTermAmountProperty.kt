/*
 * Singleton mutable property handle that reads and writes a CurrencyAmountDatabaseModel amount,
 * with get and set casting the receiver first.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Despite the TalmeTec prefix, this references amount on TermDatabaseModel, not on the
 * proposal model.
 */
public object TalmeTecTermAmountProperty : MutablePropertyReference1Impl(
    TermDatabaseModel::class.java,
    "amount",
    "getAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
    0
) {
    override fun `get`(receiver: Any?): Any? = (receiver as TermDatabaseModel).amount

    /**
     * The amount must be a non-null CurrencyAmountDatabaseModel; null or another type throws, and
     * a receiver that is not a TermDatabaseModel throws ClassCastException.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as TermDatabaseModel).amount = `value` as CurrencyAmountDatabaseModel
    }
}
