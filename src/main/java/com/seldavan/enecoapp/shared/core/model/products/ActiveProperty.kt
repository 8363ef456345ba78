/*
 * Unbound property reference that reads isActive from a given ProductDatabaseModel instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ActiveProperty = ProductDatabaseModel::isActive
