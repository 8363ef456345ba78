/*
 * Singleton property reference for the String description of AdvancePaymentPartDatabaseModel,
 * reading and writing it through an untyped receiver cast to that model.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to AdvancePaymentPartDatabaseModel.description
object AdvancePaymentPartDescriptionProperty : MutablePropertyReference1Impl(
    AdvancePaymentPartDatabaseModel::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AdvancePaymentPartDatabaseModel).description
    }

    /**
     * A null value is stored, which clears the description.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdvancePaymentPartDatabaseModel).description = value as String?
    }
}
