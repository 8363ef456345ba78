/*
 * Mutable property handle for treatmentVariationName on NbaActionDatabaseModel, reading and
 * writing the field after casting the receiver.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NbaActionTreatmentVariationNameProperty : MutablePropertyReference1Impl(
    NbaActionDatabaseModel::class.java,
    "treatmentVariationName",
    "getTreatmentVariationName()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not an NbaActionDatabaseModel throws ClassCastException before the field
     * is read.
     */
    override fun `get`(receiver: Any?): Any? = (receiver as NbaActionDatabaseModel).treatmentVariationName

    /**
     * A String or null is stored; any other value throws ClassCastException here.
     */
    override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as NbaActionDatabaseModel).treatmentVariationName = `value` as String?
    }
}
