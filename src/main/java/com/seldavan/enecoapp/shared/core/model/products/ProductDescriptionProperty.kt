/*
 * Unbound reference to productDescription on ProductDatabaseModel, usable as a getter.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ProductDescriptionProperty = ProductDatabaseModel::productDescription
