/*
 * Module-internal reflective reference to the database model's labels property, with its type
 * inferred.
 */
package com.seldavan.enecoapp.shared.core.model.afco

internal val OfferProductLabelsProperty = OfferProductDatabaseModel::labels
