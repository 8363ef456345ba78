/*
 * Refers to cooling on ProductStatusDatabaseModel, unlike most references here, which target
 * ProductDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.products

val CoolingProperty = ProductStatusDatabaseModel::cooling
