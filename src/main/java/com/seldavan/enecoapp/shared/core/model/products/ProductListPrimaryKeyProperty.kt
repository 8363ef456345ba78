/*
 * Same _id reference as ProductListIdProperty, held under a separate name.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ProductListPrimaryKeyProperty = ProductListDatabaseModel::_id
