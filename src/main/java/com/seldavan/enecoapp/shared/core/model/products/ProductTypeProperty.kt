/*
 * References productType on ProductOfferDatabaseModel, readable from a given offer instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ProductTypeProperty = ProductOfferDatabaseModel::productType
