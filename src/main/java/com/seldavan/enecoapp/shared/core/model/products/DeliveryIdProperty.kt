/*
 * Unbound reference to deliveryId; calling it with a ProductDatabaseModel returns its value.
 */
package com.seldavan.enecoapp.shared.core.model.products

val DeliveryIdProperty = ProductDatabaseModel::deliveryId
