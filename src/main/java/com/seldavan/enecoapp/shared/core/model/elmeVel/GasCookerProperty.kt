/*
 * Exposes GasAppliancesDatabaseModel's nullable gasCooker field as a mutable property reference
 * for callers without a typed receiver.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlin.jvm.internal.MutablePropertyReference1Impl

object GasCookerProperty : MutablePropertyReference1Impl(
    GasAppliancesDatabaseModel::class.java,
    "gasCooker",
    "getGasCooker()Ljava/lang/Boolean;",
    0,
) {

    override fun get(receiver: Any?): Any? = (receiver as GasAppliancesDatabaseModel).gasCooker

    /**
     * A receiver of the wrong type, or a non-null value that is not a Boolean, throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GasAppliancesDatabaseModel).gasCooker = value as Boolean?
    }
}
