/*
 * References offerType on ProductOfferDatabaseModel, reading it from a supplied offer instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val OfferTypeProperty = ProductOfferDatabaseModel::offerType
