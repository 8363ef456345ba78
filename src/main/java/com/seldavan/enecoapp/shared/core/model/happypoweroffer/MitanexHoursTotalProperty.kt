/*
 * Module-internal KProperty1 reference to the mitanexHoursTotal property of
 * MitaNexOfferDatabaseModel.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

internal val MitanexHoursTotalProperty = MitaNexOfferDatabaseModel::mitanexHoursTotal
