package com.seldavan.enecoapp.shared.common.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

enum class AdvertisementQualifier {
    HEATPUMP;

    /**
     * Computed on each access from qualifierName, so each read builds a new qualifier.
     */
    val qualifier: Qualifier
        get() = named(qualifierName)
}
