/*
 * Wraps the nullable PaymentPlanAmountDatabaseModel field
 * subTotalWithoutInterimAdjustmentOfInstallmentAmount of PaymentPlanDatabaseModel as a property
 * reference. get and set cast the receiver, and the name string and getter descriptor in the
 * companion must spell the full field name for lookups by name to match.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDatabaseModel.subTotalWithoutInterimAdjustmentOfInstallmentAmount
class PaymentPlanSubTotalWithoutInterimAdjustmentReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Null clears the subtotal; a value that is not a PaymentPlanAmountDatabaseModel throws and
     * nothing is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDatabaseModel).subTotalWithoutInterimAdjustmentOfInstallmentAmount =
            value as PaymentPlanAmountDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDatabaseModel).subTotalWithoutInterimAdjustmentOfInstallmentAmount
    }

    companion object {
        @JvmField
        val reference = PaymentPlanSubTotalWithoutInterimAdjustmentReference(
            PaymentPlanDatabaseModel::class.java,
            "subTotalWithoutInterimAdjustmentOfInstallmentAmount",
            "getSubTotalWithoutInterimAdjustmentOfInstallmentAmount()Lcom/seldavan/enecoapp/shared/core/model/paymentplan/PaymentPlanAmountDatabaseModel;",
            0
        )
    }
}
