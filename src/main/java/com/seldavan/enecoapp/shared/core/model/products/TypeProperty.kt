/*
 * References type on ProductDatabaseModel, readable by invoking it with an instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val TypeProperty = ProductDatabaseModel::type
