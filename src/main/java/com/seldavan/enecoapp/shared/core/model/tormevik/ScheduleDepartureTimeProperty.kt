/*
 * Lets generic code get and set departureTime on a TormeVikScheduleDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ScheduleDepartureTimeProperty : MutablePropertyReference1Impl(
    TormeVikScheduleDatabaseModel::class.java,
    "departureTime",
    "getDepartureTime()Ljava/lang/String;",
    0
) {
    /**
     * The string is stored as given, with no format check; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikScheduleDatabaseModel).departureTime = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikScheduleDatabaseModel).departureTime
    }
}
