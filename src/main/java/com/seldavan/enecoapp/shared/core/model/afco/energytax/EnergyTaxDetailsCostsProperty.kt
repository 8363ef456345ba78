/*
 * Gives reflective read and write access to the costs list of an EnergyTaxDetailsDatabaseModel:
 * get returns the stored list, set replaces it, and the single shared INSTANCE carries the owner
 * class, property name and getter signature that identify it.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxDetailsDatabaseModel.costs]. */
class EnergyTaxDetailsCostsProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * Only the RealmList type of value is checked at runtime, since element types are erased; a
     * null value or one of another type fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxDetailsDatabaseModel).costs = value as RealmList<ProductRatesVatDatabaseModel>
    }

    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxDetailsDatabaseModel).costs

    companion object {
        @JvmField
        val INSTANCE: EnergyTaxDetailsCostsProperty = EnergyTaxDetailsCostsProperty(
            owner = EnergyTaxDetailsDatabaseModel::class.java,
            name = "costs",
            signature = "getCosts()Lio/realm/kotlin/types/RealmList;",
            modifiers = 0
        )
    }
}
