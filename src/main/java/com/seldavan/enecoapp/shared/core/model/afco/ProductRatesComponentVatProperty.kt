/*
 * Gives ProductRatesComponentDatabaseModel.vat, a nested ProductRatesVatDatabaseModel from the vat
 * subpackage, a mutable property reference with direct access.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Property reference to [ProductRatesComponentDatabaseModel.vat]. */
object ProductRatesComponentVatProperty : MutablePropertyReference1Impl(
    ProductRatesComponentDatabaseModel::class.java, "vat", "getVat()Lcom/seldavan/enecoapp/shared/core/model/afco/vat/ProductRatesVatDatabaseModel;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ProductRatesComponentDatabaseModel).vat
    /**
     * Null removes the VAT object from the component; a receiver or value of another class throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ProductRatesComponentDatabaseModel).vat = value as ProductRatesVatDatabaseModel? }
}
