/*
 * Exposes HouseHoldDatabaseModel's nullable adults field as a mutable property reference that
 * reads and writes it through untyped receivers.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AdultsProperty : MutablePropertyReference1Impl(
    HouseHoldDatabaseModel::class.java,
    "adults",
    "getAdults()Ljava/lang/Integer;",
    0,
) {

    override fun get(receiver: Any?): Any? = (receiver as HouseHoldDatabaseModel).adults

    /**
     * Any receiver other than HouseHoldDatabaseModel, or a non-null value that is not an Int,
     * throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HouseHoldDatabaseModel).adults = value as Int?
    }
}
