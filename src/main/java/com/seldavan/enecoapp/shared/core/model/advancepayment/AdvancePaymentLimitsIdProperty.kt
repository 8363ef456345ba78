/*
 * Singleton property reference reading and writing the String _id of an
 * AdvancePaymentLimitsDatabaseModel supplied as an untyped receiver.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentLimitsDatabaseModel._id
object AdvancePaymentLimitsIdProperty : MutablePropertyReference1Impl(
    AdvancePaymentLimitsDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentLimitsDatabaseModel)._id
    }

    /**
     * Passing null clears _id, and non-String values fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentLimitsDatabaseModel)._id = value as String?
    }
}
