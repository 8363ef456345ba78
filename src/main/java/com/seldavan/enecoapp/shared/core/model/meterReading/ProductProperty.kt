/*
 * Exposes MeterDatabaseModel.product as one shared mutable property reference for reading and
 * writing that field.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDatabaseModel.product
object ProductProperty : MutablePropertyReference1Impl(
    MeterDatabaseModel::class.java, "product", "getProduct()Ljava/lang/String;", 0
) {
    /**
     * A receiver that is not a MeterDatabaseModel, or a null or non-String value, makes the cast
     * throw.
     */
    override fun set(receiver: Any?, `value`: Any?) {
        (receiver as MeterDatabaseModel).product = `value` as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MeterDatabaseModel).product
    }
}
