/*
 * Provides mutable property-reference access to the type field of ProductCostDetailDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductCostDetailTypeProperty : MutablePropertyReference1Impl(
    ProductCostDetailDatabaseModel::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    /**
     * Casts before writing, so a wrong receiver or a non-String value throws and nothing is
     * changed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCostDetailDatabaseModel).type = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductCostDetailDatabaseModel).type
}
