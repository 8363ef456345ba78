/*
 * Wraps ProductRateDetailsDatabaseModel.description in a mutable property reference whose get and
 * set cast the untyped receiver to that class.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDetailsDescriptionProperty :
    MutablePropertyReference1Impl(
        ProductRateDetailsDatabaseModel::class.java,
        "description",
        "getDescription()Ljava/lang/String;",
        0
    ) {
    /**
     * Null clears the description; a value of any type other than String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDetailsDatabaseModel).description = value as String?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDetailsDatabaseModel).description
}
