/*
 * Lets generic code get and set day on a TormeVikScheduleDatabaseModel through a mutable property
 * reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ScheduleDayProperty : MutablePropertyReference1Impl(
    TormeVikScheduleDatabaseModel::class.java,
    "day",
    "getDay()Ljava/lang/String;",
    0
) {
    /**
     * The cast is to non-null String, so null throws instead of clearing day.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikScheduleDatabaseModel).day = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikScheduleDatabaseModel).day
    }
}
