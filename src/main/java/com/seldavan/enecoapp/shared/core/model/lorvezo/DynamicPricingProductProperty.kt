/*
 * Exposes isDynamicPricingProduct of a LorveZoOrderDatabaseModel for reading and writing through
 * an untyped receiver; a null value clears the field, while a wrong receiver or value type throws
 * ClassCastException.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DynamicPricingProductProperty : MutablePropertyReference1Impl(
    LorveZoOrderDatabaseModel::class.java,
    "isDynamicPricingProduct",
    "isDynamicPricingProduct()Ljava/lang/Boolean;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as LorveZoOrderDatabaseModel).isDynamicPricingProduct

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LorveZoOrderDatabaseModel).isDynamicPricingProduct = value as Boolean?
    }
}
