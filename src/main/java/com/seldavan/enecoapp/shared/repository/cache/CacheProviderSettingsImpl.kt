/*
 * A single Koin-provided settings instance; the cache stays enabled by default.
 */
package com.seldavan.enecoapp.shared.repository.cache

import org.koin.core.annotation.Single

@Single
internal data class CacheProviderSettingsImpl(override val disableCache: Boolean = false) : CacheProviderSettings
