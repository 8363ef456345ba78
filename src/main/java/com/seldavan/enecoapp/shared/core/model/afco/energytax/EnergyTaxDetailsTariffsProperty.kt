/*
 * Exposes the tariffs list of an EnergyTaxDetailsDatabaseModel through a property-reference object
 * whose get reads the list and whose set replaces it, with callers sharing the one INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxDetailsDatabaseModel.tariffs]. */
class EnergyTaxDetailsTariffsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * A receiver of another class throws ClassCastException; the list's element type is erased, so
     * only the RealmList type of value is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxDetailsDatabaseModel).tariffs = value as RealmList<EnergyTaxTariffBracketDatabaseModel>
    }

    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxDetailsDatabaseModel).tariffs

    companion object {
        @JvmField
        val INSTANCE: EnergyTaxDetailsTariffsProperty = EnergyTaxDetailsTariffsProperty(
            owner = EnergyTaxDetailsDatabaseModel::class.java,
            name = "tariffs",
            signature = "getTariffs()Lio/realm/kotlin/types/RealmList;",
            modifiers = 0
        )
    }
}
