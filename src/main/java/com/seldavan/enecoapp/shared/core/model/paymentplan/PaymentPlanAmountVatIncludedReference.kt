/*
 * Wraps PaymentPlanAmountDatabaseModel.vatIncluded as a mutable property reference. get returns
 * the stored CurrencyAmountDatabaseModel or null, and set writes one back. Both first cast the
 * untyped receiver to the model class, so the object must only be used with instances of that
 * class.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanAmountDatabaseModel.vatIncluded
class PaymentPlanAmountVatIncludedReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A null value is allowed and clears vatIncluded; a value of any other type throws before
     * anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanAmountDatabaseModel).vatIncluded = value as CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanAmountDatabaseModel).vatIncluded
    }

    companion object {
        @JvmField
        val reference = PaymentPlanAmountVatIncludedReference(
            PaymentPlanAmountDatabaseModel::class.java,
            "vatIncluded",
            "getVatIncluded()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0
        )
    }
}
