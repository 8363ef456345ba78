/*
 * Unbound reference to ProductDatabaseModel's content property, usable as a getter function.
 */
package com.seldavan.enecoapp.shared.core.model.products

val ContentProperty = ProductDatabaseModel::content
