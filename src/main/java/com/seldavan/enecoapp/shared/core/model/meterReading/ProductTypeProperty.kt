/*
 * Exposes MeterDatabaseModel.productType as one shared mutable property reference for reading and
 * writing that field.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to MeterDatabaseModel.productType
object ProductTypeProperty : MutablePropertyReference1Impl(
    MeterDatabaseModel::class.java, "productType", "getProductType()Ljava/lang/String;", 0
) {
    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, `value`: Any?) {
        (receiver as MeterDatabaseModel).productType = `value` as String
    }

    /**
     * A receiver that is not a MeterDatabaseModel throws on the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MeterDatabaseModel).productType
    }
}
