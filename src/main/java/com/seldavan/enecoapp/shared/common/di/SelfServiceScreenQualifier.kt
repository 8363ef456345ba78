/*
 * Koin qualifiers for the track-and-trace, fixed and dynamic pricing self-service screens.
 */
package com.seldavan.enecoapp.shared.common.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

enum class SelfServiceScreenQualifier {
    TRACK_AND_TRACE,
    FIXED_PRICING,
    DYNAMIC_PRICING;

    val qualifier: Qualifier
        get() = named(qualifierName)
}
