/*
 * Unbound reference reading propertySize from a supplied ProductOfferDatabaseModel instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val PropertySizeProperty = ProductOfferDatabaseModel::propertySize
