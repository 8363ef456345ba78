/*
 * Singleton property reference to the String updateStatus of AdvancePaymentLimitsDatabaseModel;
 * its descriptor string records a getter returning java.lang.String.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentLimitsDatabaseModel.updateStatus
object AdvancePaymentLimitsUpdateStatusProperty : MutablePropertyReference1Impl(
    AdvancePaymentLimitsDatabaseModel::class.java,
    "updateStatus",
    "getUpdateStatus()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentLimitsDatabaseModel).updateStatus
    }

    /**
     * Null is accepted and stored, and other non-String types fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentLimitsDatabaseModel).updateStatus = value as String?
    }
}
