/*
 * Points to ProductListDatabaseModel's _id, the same property ProductListPrimaryKeyProperty
 * references.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ProductListIdProperty = ProductListDatabaseModel::_id
