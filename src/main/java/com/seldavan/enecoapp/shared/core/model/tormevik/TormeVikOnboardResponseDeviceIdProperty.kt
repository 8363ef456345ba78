/*
 * Reflective handle on the deviceId String of a TormeVikOnboardResponseDatabaseModel, for callers
 * that work with untyped receivers and values.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikOnboardResponseDeviceIdProperty : MutablePropertyReference1Impl(
    TormeVikOnboardResponseDatabaseModel::class.java,
    "deviceId",
    "getDeviceId()Ljava/lang/String;",
    0,
) {
    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikOnboardResponseDatabaseModel).deviceId = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikOnboardResponseDatabaseModel).deviceId
    }
}
