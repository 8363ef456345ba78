/*
 * Module-internal KProperty1 reference to the isActiveValue property of MitaNexOfferDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

internal val IsActiveValueProperty = MitaNexOfferDatabaseModel::isActiveValue
