package com.seldavan.enecoapp.shared.core.model.happypoweroffer

/**
 * A second, separate reference to the _id property.
 */
internal val IdAlternateProperty = MitaNexOfferDatabaseModel::_id
