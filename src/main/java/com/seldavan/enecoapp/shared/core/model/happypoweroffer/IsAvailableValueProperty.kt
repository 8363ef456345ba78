/*
 * Module-internal KProperty1 reference to the isAvailableValue property of
 * MitaNexOfferDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

internal val IsAvailableValueProperty = MitaNexOfferDatabaseModel::isAvailableValue
