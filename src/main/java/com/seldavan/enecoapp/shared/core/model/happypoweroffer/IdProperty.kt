/*
 * Reusable KProperty1 reference to the _id property of MitaNexOfferDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

internal val IdProperty = MitaNexOfferDatabaseModel::_id
