/*
 * References id on ProductDatabaseModel, distinct from the underscore _id of the other models.
 */
package com.seldavan.enecoapp.shared.core.model.products

val IdProperty = ProductDatabaseModel::id
