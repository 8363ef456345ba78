/*
 * Provides a mutable property reference to the type field of ProductRateDetailsDatabaseModel,
 * typed as a String.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDetailsTypeProperty :
    MutablePropertyReference1Impl(
        ProductRateDetailsDatabaseModel::class.java,
        "type",
        "getType()Ljava/lang/String;",
        0
    ) {
    /**
     * Writes the field directly after the casts; null is allowed, and a value of another type
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDetailsDatabaseModel).type = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDetailsDatabaseModel).type
}
