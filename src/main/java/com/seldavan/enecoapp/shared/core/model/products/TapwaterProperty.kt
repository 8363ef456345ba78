/*
 * Refers to tapwater on ProductStatusDatabaseModel, readable from a supplied status instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val TapwaterProperty = ProductStatusDatabaseModel::tapwater
