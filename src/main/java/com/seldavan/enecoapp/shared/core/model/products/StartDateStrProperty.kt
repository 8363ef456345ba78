/*
 * Property reference to startDateStr, read from a given ProductDatabaseModel instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val StartDateStrProperty = ProductDatabaseModel::startDateStr
