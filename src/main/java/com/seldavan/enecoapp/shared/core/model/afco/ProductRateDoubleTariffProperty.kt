/*
 * Gives mutable property-reference access to ProductRateDatabaseModel.isDoubleTariff, a nullable
 * Boolean.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDoubleTariffProperty : MutablePropertyReference1Impl(
    ProductRateDatabaseModel::class.java,
    "isDoubleTariff",
    "isDoubleTariff()Ljava/lang/Boolean;",
    0
) {
    /**
     * Null is stored as unknown rather than false; a non-Boolean value, such as the number 1,
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDatabaseModel).isDoubleTariff = value as Boolean?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDatabaseModel).isDoubleTariff
}
