/*
 * Refers to warmth on ProductStatusDatabaseModel, read from a supplied status instance.
 */
package com.seldavan.enecoapp.shared.core.model.products

val WarmthProperty = ProductStatusDatabaseModel::warmth
