/*
 * Property reference to durationInMonths, readable from any ProductDatabaseModel instance passed
 * in.
 */
package com.seldavan.enecoapp.shared.core.model.products

val DurationInMonthsProperty = ProductDatabaseModel::durationInMonths
