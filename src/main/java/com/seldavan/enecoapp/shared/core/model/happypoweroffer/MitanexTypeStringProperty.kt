/*
 * Module-internal KProperty1 reference to the mitanexTypeString property of
 * MitaNexOfferDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

internal val MitanexTypeStringProperty = MitaNexOfferDatabaseModel::mitanexTypeString
