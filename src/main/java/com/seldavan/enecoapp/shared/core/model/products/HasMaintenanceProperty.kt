/*
 * Unbound reference reading hasMaintenance from a supplied ProductDatabaseModel instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val HasMaintenanceProperty = ProductDatabaseModel::hasMaintenance
