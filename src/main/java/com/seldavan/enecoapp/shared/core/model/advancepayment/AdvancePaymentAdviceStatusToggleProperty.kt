/*
 * Wraps statusToggle of AdvancePaymentAdviceDatabaseModel as a mutable property reference. The
 * single STATUS_TOGGLE instance is created in the companion object, and its get and set cast the
 * receiver to the model and read or assign the field.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentAdviceDatabaseModel.statusToggle
class AdvancePaymentAdviceStatusToggleProperty : MutablePropertyReference1Impl {
    constructor(clazz: Class<*>, name: String, signature: String, flags: Int) : super(clazz, name, signature, flags)

    companion object {
        // The descriptor names a getter returning StatusTogglesDatabaseModel.
        @JvmField
        val STATUS_TOGGLE: AdvancePaymentAdviceStatusToggleProperty = AdvancePaymentAdviceStatusToggleProperty(AdvancePaymentAdviceDatabaseModel::class.java, "statusToggle", "getStatusToggle()Lcom/seldavan/enecoapp/shared/core/model/advancepayment/StatusTogglesDatabaseModel;", 0)
    }

    /**
     * The value must be null or a StatusTogglesDatabaseModel; anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentAdviceDatabaseModel).statusToggle = value as StatusTogglesDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentAdviceDatabaseModel).statusToggle
    }
}
