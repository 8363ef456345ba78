/*
 * Gives read and write access to the nullable bracketUsageMax of an
 * EnergyTaxTariffBracketDatabaseModel through a property reference, shared as INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxTariffBracketDatabaseModel.bracketUsageMax]. */
class EnergyTaxTariffBracketUsageMaxProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * Null is stored as is; the min and max setters are separate, and nothing here checks that
     * bracketUsageMax stays at or above bracketUsageMin.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxTariffBracketDatabaseModel).bracketUsageMax = value as Int?
    }

    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxTariffBracketDatabaseModel).bracketUsageMax

    companion object {
        @JvmField
        val INSTANCE: EnergyTaxTariffBracketUsageMaxProperty = EnergyTaxTariffBracketUsageMaxProperty(
            owner = EnergyTaxTariffBracketDatabaseModel::class.java,
            name = "bracketUsageMax",
            signature = "getBracketUsageMax()Ljava/lang/Integer;",
            modifiers = 0
        )
    }
}
