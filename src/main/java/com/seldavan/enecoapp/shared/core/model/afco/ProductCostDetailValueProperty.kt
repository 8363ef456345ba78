/*
 * Exposes ProductCostDetailDatabaseModel.value as a mutable property reference, even though its
 * getter is typed as a String.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductCostDetailValueProperty : MutablePropertyReference1Impl(
    ProductCostDetailDatabaseModel::class.java,
    "value",
    "getValue()Ljava/lang/String;",
    0
) {
    /**
     * A numeric value such as 12.5 fails the cast; it must already be text, or null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCostDetailDatabaseModel).value = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductCostDetailDatabaseModel).value
}
