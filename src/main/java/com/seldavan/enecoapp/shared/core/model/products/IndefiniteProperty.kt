/*
 * Property reference to indefinite; invoke it with a ProductDatabaseModel to read it.
 */
package com.seldavan.enecoapp.shared.core.model.products

val IndefiniteProperty = ProductDatabaseModel::indefinite
