/*
 * Property reference reading priceDeterminationDate from a given ProductDatabaseModel instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val PriceDeterminationDateProperty = ProductDatabaseModel::priceDeterminationDate
