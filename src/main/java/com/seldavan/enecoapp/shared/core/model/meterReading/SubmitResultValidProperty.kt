/*
 * A singleton mutable property reference for the nullable isValid flag on
 * SubmitMeterReadingsResultDatabaseModel, accessed through casts.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter is named isValid() rather than getIsValid() because Kotlin keeps that name for
 * properties starting with is.
 */
public object SubmitResultValidProperty : MutablePropertyReference1Impl(
    SubmitMeterReadingsResultDatabaseModel::class.java,
    "isValid",
    "isValid()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubmitMeterReadingsResultDatabaseModel).isValid
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubmitMeterReadingsResultDatabaseModel).isValid = value as Boolean?
    }
}
