/*
 * Reads and writes the non-null String _id of PaymentPlanDatabaseModel through a property
 * reference object. The one instance in the companion carries the owner class, the name and the
 * getter descriptor.
 */
package com.seldavan.enecoapp.shared.core.model.paymentplan

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for PaymentPlanDatabaseModel._id
class PaymentPlanDatabaseIdReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * _id is non-null, so passing null throws here instead of clearing the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentPlanDatabaseModel)._id = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentPlanDatabaseModel)._id
    }

    companion object {
        @JvmField
        val reference = PaymentPlanDatabaseIdReference(
            PaymentPlanDatabaseModel::class.java,
            "_id",
            "get_id()Ljava/lang/String;",
            0
        )
    }
}
