/*
 * Targets the same _id field and the same getter descriptor as PaymentPlanDatabaseIdReference,
 * with identical get and set logic. Only the class used to hold the instance differs.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDatabaseModel._id
class PaymentPlanIdReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast is non-null, so a null id throws and the current _id stays as it was.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDatabaseModel)._id = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDatabaseModel)._id
    }

    companion object {
        @JvmField
        val reference = PaymentPlanIdReference(
            PaymentPlanDatabaseModel::class.java,
            "_id",
            "get_id()Ljava/lang/String;",
            0
        )
    }
}
