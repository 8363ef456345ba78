/*
 * Refers to creationDate on ProductListDatabaseModel; invoking it reads that list's field.
 */
package com.seldavan.enecoapp.shared.core.model.products

val CreationDateProperty = ProductListDatabaseModel::creationDate
