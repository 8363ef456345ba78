/*
 * Holds an unbound reference to ProductDatabaseModel's accountId, callable on any instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val AccountIdProperty = ProductDatabaseModel::accountId
