/*
 * Reads and writes the _id string of AdvancePaymentAdviceDatabaseModel through a mutable property
 * reference, held in the single shared ID instance.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel._id
class AdvancePaymentAdviceIdProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The getter descriptor returns java.lang.String.
        @JvmField
        val ID: AdvancePaymentAdviceIdProperty = AdvancePaymentAdviceIdProperty(AdvancePaymentAdviceDatabaseModel::class.java, "_id", "get_id()Ljava/lang/String;", 0)
    }

    /**
     * The cast is to non-null String, so passing null as the value throws instead of clearing the
     * id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel)._id = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel)._id
    }
}
