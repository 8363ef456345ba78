/*
 * A singleton mutable property reference for the nullable requestRTJ flag on
 * SubmitMeterReadingsResultDatabaseModel, accessed through casts on an untyped receiver.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object SubmitResultRequestRtjProperty : MutablePropertyReference1Impl(
    SubmitMeterReadingsResultDatabaseModel::class.java,
    "requestRTJ",
    "getRequestRTJ()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubmitMeterReadingsResultDatabaseModel).requestRTJ
    }

    /**
     * A null value is stored as null, while any non-Boolean value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubmitMeterReadingsResultDatabaseModel).requestRTJ = value as Boolean?
    }
}
