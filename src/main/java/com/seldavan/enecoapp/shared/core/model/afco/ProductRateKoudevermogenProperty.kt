/*
 * Exposes the nullable Double koudevermogen of ProductRateDatabaseModel as a mutable property
 * reference.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateKoudevermogenProperty : MutablePropertyReference1Impl(
    ProductRateDatabaseModel::class.java,
    "koudevermogen",
    "getKoudevermogen()Ljava/lang/Double;",
    0
) {
    /**
     * The cast does not convert numbers, so an Int 4 fails while a Double 4.0 or null is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDatabaseModel).koudevermogen = value as Double?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDatabaseModel).koudevermogen
}
