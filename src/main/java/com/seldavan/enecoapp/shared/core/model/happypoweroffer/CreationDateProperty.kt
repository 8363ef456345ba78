/*
 * Reflective KProperty1 reference to the creationDate property of MitaNexOfferDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

internal val CreationDateProperty = MitaNexOfferDatabaseModel::creationDate
