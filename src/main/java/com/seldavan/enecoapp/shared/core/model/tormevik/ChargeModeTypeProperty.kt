/*
 * Lets generic code get and set chargeMode on a TormeVikChargeModeDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChargeModeTypeProperty : MutablePropertyReference1Impl(
    TormeVikChargeModeDatabaseModel::class.java,
    "chargeMode",
    "getChargeMode()Ljava/lang/String;",
    0
) {
    /**
     * The cast is to non-null String, so passing null throws instead of clearing the charge mode.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeModeDatabaseModel).chargeMode = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeModeDatabaseModel).chargeMode
    }
}
