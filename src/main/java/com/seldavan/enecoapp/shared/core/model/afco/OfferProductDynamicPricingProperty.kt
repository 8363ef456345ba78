/*
 * Exposes a module-internal reflective mutable reference to the database model's nullable dynamic
 * pricing flag.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.reflect.KMutableProperty1

internal val OfferProductDynamicPricingProperty: KMutableProperty1<OfferProductDatabaseModel, Boolean?> =
    OfferProductDatabaseModel::isDynamicPricingProduct
