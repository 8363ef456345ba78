/*
 * Exposes MeterDatabaseModel.deviationReasonExplanation as one shared mutable property reference,
 * so code can read and write that field through the reference.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDatabaseModel.deviationReasonExplanation
object DeviationReasonExplanationProperty : MutablePropertyReference1Impl(
    MeterDatabaseModel::class.java, "deviationReasonExplanation", "getDeviationReasonExplanation()Ljava/lang/String;", 0
) {
    /**
     * The receiver must be a MeterDatabaseModel and the value a non-null String, or the cast
     * throws.
     */
    override fun set(receiver: Any?, `value`: Any?) {
        (receiver as MeterDatabaseModel).deviationReasonExplanation = `value` as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MeterDatabaseModel).deviationReasonExplanation
    }
}
