/*
 * Unbound reference to locationId, passable wherever a ProductDatabaseModel getter function is
 * expected.
 */
package com.seldavan.enecoapp.shared.core.model.products

val LocationIdProperty = ProductDatabaseModel::locationId
