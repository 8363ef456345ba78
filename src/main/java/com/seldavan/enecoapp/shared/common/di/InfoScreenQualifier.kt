/*
 * Koin qualifiers, one per informational screen variant, so several registrations of one type can
 * coexist and be resolved by name.
 */
package com.seldavan.enecoapp.shared.common.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

enum class InfoScreenQualifier {
    BUDGET_EXPLANATION,
    SOLAR_EXPLANATION,
    PRICE_CAP_EXPLANATION,
    PRICE_CAP_DETAILED_EXPLANATION,
    PRODUCT_INFO,
    TOTAL_COST_EXPLANATION,
    PRICE_CAP_SERVICE_MESSAGE,
    YEAR_OVERVIEW_INFO,
    ENERGY_RADAR_EXPLANATION,
    DYNAMIC_PRICING_PRICE_USAGE_EXPLANATION,
    DYNAMIC_PRICING_PRICE_TARIFF_EXPLANATION,
    DYNAMIC_PRICES_OVERVIEW,
    DYNAMIC_PRICES_OVERVIEW_BANNER,
    PRODUCT_SWITCH,
    REDELIVERY_EXPLANATION,
    DYNAMIC_PRICING_PAYMENT_ADVICE,
    USAGE_PRODUCT_LIST_EXPLANATION,
    ADVICE_DETAIL_EXPLANATION,
    RIBBON_INFO,
    EXPLANATION_INFO,
    USAGE_COMPARISON,
    SMART_CHARGING_INTERVENTION;

    /**
     * Built anew on every read from qualifierName, so registration and lookup must both go through
     * this property to match.
     */
    val qualifier: Qualifier
        get() = named(qualifierName)
}
