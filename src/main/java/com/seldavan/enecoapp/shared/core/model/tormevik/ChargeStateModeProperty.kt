/*
 * Lets generic code get and set mode on a TormeVikChargeStateDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChargeStateModeProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateDatabaseModel::class.java,
    "mode",
    "getMode()Ljava/lang/String;",
    0
) {
    /**
     * The cast is to non-null String, so set(model, null) throws rather than clearing mode.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateDatabaseModel).mode = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateDatabaseModel).mode
    }
}
