/*
 * Mutable property reference to productType of a LorveZoOrderDatabaseModel, read and written
 * through an untyped receiver; non-String values or other receivers throw ClassCastException.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductTypeProperty : MutablePropertyReference1Impl(
    LorveZoOrderDatabaseModel::class.java,
    "productType",
    "getProductType()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as LorveZoOrderDatabaseModel).productType

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LorveZoOrderDatabaseModel).productType = value as String?
    }
}
