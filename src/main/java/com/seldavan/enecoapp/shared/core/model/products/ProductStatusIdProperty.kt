/*
 * Refers to _id on ProductStatusDatabaseModel, not the product list's _id.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ProductStatusIdProperty = ProductStatusDatabaseModel::_id
