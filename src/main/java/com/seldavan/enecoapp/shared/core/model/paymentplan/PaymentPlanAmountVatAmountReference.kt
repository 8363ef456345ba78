/*
 * Wraps the vatAmount property of PaymentPlanAmountDatabaseModel in a
 * MutablePropertyReference1Impl, so callers holding an untyped receiver can read or write it. Both
 * get and set cast the receiver first. The companion holds one shared instance, built with the
 * owner class, the property name and the getter's JVM descriptor.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanAmountDatabaseModel.vatAmount
class PaymentPlanAmountVatAmountReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The value is cast to a nullable CurrencyAmountDatabaseModel, so null clears the field; any
     * other type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanAmountDatabaseModel).vatAmount = value as CurrencyAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanAmountDatabaseModel).vatAmount
    }

    companion object {
        @JvmField
        val reference = PaymentPlanAmountVatAmountReference(
            PaymentPlanAmountDatabaseModel::class.java,
            "vatAmount",
            "getVatAmount()Lcom/seldavan/enecoapp/shared/core/model/shared/CurrencyAmountDatabaseModel;",
            0
        )
    }
}
