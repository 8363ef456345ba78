/*
 * Wraps the nullable bracketNr of an EnergyTaxTariffBracketDatabaseModel in a property reference
 * that generic code reads and writes through get and set.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxTariffBracketDatabaseModel.bracketNr]. */
class EnergyTaxTariffBracketBracketNrProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * Null is accepted; a boxed number of another type, such as a Long, fails the Int? cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxTariffBracketDatabaseModel).bracketNr = value as Int?
    }

    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxTariffBracketDatabaseModel).bracketNr

    companion object {
        /**
         * The getter descriptor names java.lang.Integer because the property is a nullable Int.
         */
        @JvmField
        val INSTANCE: EnergyTaxTariffBracketBracketNrProperty = EnergyTaxTariffBracketBracketNrProperty(
            owner = EnergyTaxTariffBracketDatabaseModel::class.java,
            name = "bracketNr",
            signature = "getBracketNr()Ljava/lang/Integer;",
            modifiers = 0
        )
    }
}
