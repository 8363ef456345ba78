/*
 * References productRate on ProductDatabaseModel; invoke it with an instance to read it.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ProductRateProperty = ProductDatabaseModel::productRate
