/*
 * Gives untyped read and write access to the limits property of AdvancePaymentAdviceDatabaseModel.
 * The shared LIMITS instance is created once, and get and set both cast the receiver to that model
 * before using the field.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel.limits
class AdvancePaymentAdviceLimitsProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The descriptor names a getter returning AdvancePaymentAdviceLimitsDatabaseModel.
        @JvmField
        val LIMITS: AdvancePaymentAdviceLimitsProperty = AdvancePaymentAdviceLimitsProperty(AdvancePaymentAdviceDatabaseModel::class.java, "limits", "getLimits()Lcom/seldavan/enecoapp/shared/core/model/advancepayment/AdvancePaymentAdviceLimitsDatabaseModel;", 0)
    }

    /**
     * The value must be null or an AdvancePaymentAdviceLimitsDatabaseModel, or the cast fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel).limits = value as AdvancePaymentAdviceLimitsDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel).limits
    }
}
