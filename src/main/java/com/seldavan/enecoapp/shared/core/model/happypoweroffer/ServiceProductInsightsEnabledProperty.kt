/*
 * KProperty1 reference to the serviceProductInsightsEnabled property of MitaNexOfferDatabaseModel,
 * kept module-internal.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

internal val ServiceProductInsightsEnabledProperty =
    MitaNexOfferDatabaseModel::serviceProductInsightsEnabled
