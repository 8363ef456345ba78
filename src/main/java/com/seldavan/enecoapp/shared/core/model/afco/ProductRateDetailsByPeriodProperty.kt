/*
 * Exposes ProductRateDetailsDatabaseModel.byPeriod as a mutable property reference, passing the
 * owner class, name and getter descriptor to the base class.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDetailsByPeriodProperty :
    MutablePropertyReference1Impl(
        ProductRateDetailsDatabaseModel::class.java,
        "byPeriod",
        "getByPeriod()Ljava/lang/String;",
        0
    ) {
    /**
     * Accepts only a String or null; any other value type, or a receiver of another class, fails a
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDetailsDatabaseModel).byPeriod = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDetailsDatabaseModel).byPeriod
}
