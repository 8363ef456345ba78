/*
 * Wraps ProductRateDetailsDatabaseModel.vat, a nested ProductRatesVatDatabaseModel, in a mutable
 * property reference; the same VAT model class is also used by the costs field of
 * ProductCostDetailDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ProductRateDetailsVatProperty :
    MutablePropertyReference1Impl(
        ProductRateDetailsDatabaseModel::class.java,
        "vat",
        "getVat()Lcom/seldavan/enecoapp/shared/core/model/afco/vat/ProductRatesVatDatabaseModel;",
        0
    ) {
    /**
     * Replaces the nested VAT object as a whole, or sets it to null; a value of any other type
     * fails the cast before the write.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductRateDetailsDatabaseModel).vat = value as ProductRatesVatDatabaseModel?
    }

    override fun get(receiver: Any?): Any? = (receiver as ProductRateDetailsDatabaseModel).vat
}
