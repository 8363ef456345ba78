/*
 * Mutable property reference to currentAdvanceAmount on AdvancePaymentAdviceLimitsDatabaseModel.
 * Reads and writes go through untyped get and set, which cast the receiver and value before
 * touching the field.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class CurrentAdvanceAmountProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AdvancePaymentAdviceLimitsDatabaseModel).currentAdvanceAmount
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceLimitsDatabaseModel).currentAdvanceAmount = value as CurrencyAmountDatabaseModel?
    }

    companion object {
        /**
         * The descriptor is the JVM getter signature and names CurrencyAmountDatabaseModel by full
         * package path. Keep it in step with the property's type and location.
         */
        @JvmField
        val INSTANCE = CurrentAdvanceAmountProperty(AdvancePaymentAdviceLimitsDatabaseModel::class.java, "currentAdvanceAmount", "getCurrentAdvanceAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;", 0)
    }
}
