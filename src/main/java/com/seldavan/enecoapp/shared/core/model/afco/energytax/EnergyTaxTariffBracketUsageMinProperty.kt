/*
 * Reads and writes the nullable bracketUsageMin of an EnergyTaxTariffBracketDatabaseModel through
 * the get and set of a property reference, with a single shared INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxTariffBracketDatabaseModel.bracketUsageMin]. */
class EnergyTaxTariffBracketUsageMinProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * A receiver of another class or a non-Int value throws ClassCastException; null is written
     * through unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxTariffBracketDatabaseModel).bracketUsageMin = value as Int?
    }

    /**
     * The result is the boxed Integer or null typed as Any?, so a caller must cast it back to
     * Int?.
     */
    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxTariffBracketDatabaseModel).bracketUsageMin

    companion object {
        @JvmField
        val INSTANCE: EnergyTaxTariffBracketUsageMinProperty = EnergyTaxTariffBracketUsageMinProperty(
            owner = EnergyTaxTariffBracketDatabaseModel::class.java,
            name = "bracketUsageMin",
            signature = "getBracketUsageMin()Ljava/lang/Integer;",
            modifiers = 0
        )
    }
}
