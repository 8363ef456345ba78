/*
 * Each read of instance returns a mutable reference to the marketingProductCode property of
 * OfferProductDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.reflect.KMutableProperty1

object MarketingProductCodeProperty {
    val instance: KMutableProperty1<OfferProductDatabaseModel, *>
        get() = OfferProductDatabaseModel::marketingProductCode

}
