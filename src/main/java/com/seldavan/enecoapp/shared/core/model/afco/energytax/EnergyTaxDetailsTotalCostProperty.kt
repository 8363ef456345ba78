/*
 * Reads and replaces the nullable totalCost of an EnergyTaxDetailsDatabaseModel through the
 * generic get and set of a property reference, with one shared INSTANCE describing the property.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxDetailsDatabaseModel.totalCost]. */
class EnergyTaxDetailsTotalCostProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * The nullable cast lets null clear totalCost; a receiver or value of any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxDetailsDatabaseModel).totalCost = value as ProductRatesVatDatabaseModel?
    }

    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxDetailsDatabaseModel).totalCost

    companion object {
        /**
         * JvmField makes INSTANCE a plain static field, so Java callers read it without a getter.
         */
        @JvmField
        val INSTANCE: EnergyTaxDetailsTotalCostProperty = EnergyTaxDetailsTotalCostProperty(
            owner = EnergyTaxDetailsDatabaseModel::class.java,
            name = "totalCost",
            signature = "getTotalCost()Lcom/seldavan/enecoapp/shared/core/model/afco/vat/ProductRatesVatDatabaseModel;",
            modifiers = 0
        )
    }
}
