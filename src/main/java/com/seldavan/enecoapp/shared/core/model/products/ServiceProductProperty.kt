/*
 * References isServiceProduct, exposed under a name without the "is" prefix.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ServiceProductProperty = ProductDatabaseModel::isServiceProduct
