/*
 * Gives get and set access to the contractDurationInYears field of a LorveZoOrderDatabaseModel
 * through an untyped receiver; a wrong receiver type or a non-Int value throws ClassCastException.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ContractDurationInYearsProperty : MutablePropertyReference1Impl(
    LorveZoOrderDatabaseModel::class.java,
    "contractDurationInYears",
    "getContractDurationInYears()Ljava/lang/Integer;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as LorveZoOrderDatabaseModel).contractDurationInYears

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LorveZoOrderDatabaseModel).contractDurationInYears = value as Int?
    }
}
