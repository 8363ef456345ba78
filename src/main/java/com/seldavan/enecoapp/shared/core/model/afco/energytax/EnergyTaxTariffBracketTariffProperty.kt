/*
 * Lets generic code read and replace the nullable tariff of an
 * EnergyTaxTariffBracketDatabaseModel, the same field that toDatabaseModel in
 * EnergyTaxTariffBracketNetworkModel fills, through one shared INSTANCE.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [EnergyTaxTariffBracketDatabaseModel.tariff]. */
class EnergyTaxTariffBracketTariffProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    modifiers: Int
) : MutablePropertyReference1Impl(owner, name, signature, modifiers) {
    /**
     * A null value clears the tariff; anything other than a ProductRatesVatDatabaseModel, or a
     * receiver of another class, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EnergyTaxTariffBracketDatabaseModel).tariff = value as ProductRatesVatDatabaseModel?
    }

    override fun get(receiver: Any?): Any? = (receiver as EnergyTaxTariffBracketDatabaseModel).tariff

    companion object {
        @JvmField
        val INSTANCE: EnergyTaxTariffBracketTariffProperty = EnergyTaxTariffBracketTariffProperty(
            owner = EnergyTaxTariffBracketDatabaseModel::class.java,
            name = "tariff",
            signature = "getTariff()Lcom/seldavan/enecoapp/shared/core/model/afco/vat/ProductRatesVatDatabaseModel;",
            modifiers = 0
        )
    }
}
