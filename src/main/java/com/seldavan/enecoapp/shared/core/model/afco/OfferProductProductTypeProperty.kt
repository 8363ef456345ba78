/*
 * Module-internal reflective mutable reference to the database model's product type, which is
 * stored as a nullable String.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlin.reflect.KMutableProperty1

internal val OfferProductProductTypeProperty: KMutableProperty1<OfferProductDatabaseModel, String?> =
    OfferProductDatabaseModel::productType
