/*
 * Refers to items on ProductListDatabaseModel, readable from a given list instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ItemsProperty = ProductListDatabaseModel::items
