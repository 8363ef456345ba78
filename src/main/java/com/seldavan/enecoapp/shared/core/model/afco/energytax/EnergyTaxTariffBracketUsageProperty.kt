/*
 * Wraps the nullable usage of an EnergyTaxTariffBracketDatabaseModel in a property reference whose
 * get and set go straight to the field.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxTariffBracketDatabaseModel.usage]. */
class EnergyTaxTariffBracketUsageProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * Passing null clears usage; a receiver of another class or a non-Int value throws
     * ClassCastException before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxTariffBracketDatabaseModel).usage = value as Int?
    }

    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxTariffBracketDatabaseModel).usage

    companion object {
        @JvmField
        val INSTANCE: EnergyTaxTariffBracketUsageProperty = EnergyTaxTariffBracketUsageProperty(
            owner = EnergyTaxTariffBracketDatabaseModel::class.java,
            name = "usage",
            signature = "getUsage()Ljava/lang/Integer;",
            modifiers = 0
        )
    }
}
