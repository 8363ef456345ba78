/*
 * Koin qualifiers for the monthly usage overview and dynamic pricing usage screens.
 */
package com.seldavan.enecoapp.shared.common.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

enum class UsageOverviewScreenQualifier {
    MONTH_USAGE_OVERVIEW,
    DYNAMIC_PRICING_USAGE;

    val qualifier: Qualifier
        get() = named(qualifierName)
}
