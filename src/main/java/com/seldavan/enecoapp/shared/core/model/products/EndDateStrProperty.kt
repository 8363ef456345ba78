/*
 * References endDateStr on ProductDatabaseModel as a first-class getter value.
 */
package com.seldavan.enecoapp.shared.core.model.products

val EndDateStrProperty = ProductDatabaseModel::endDateStr
