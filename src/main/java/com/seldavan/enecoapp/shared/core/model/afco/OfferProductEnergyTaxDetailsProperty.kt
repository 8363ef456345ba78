/*
 * Exposes a module-internal reflective mutable reference to the database model's energy tax
 * details, which can be read or set and may be null.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.energytax.EnergyTaxDetailsDatabaseModel
import kotlin.reflect.KMutableProperty1

internal val OfferProductEnergyTaxDetailsProperty:
    KMutableProperty1<OfferProductDatabaseModel, EnergyTaxDetailsDatabaseModel?> =
    OfferProductDatabaseModel::energyTaxDetails
