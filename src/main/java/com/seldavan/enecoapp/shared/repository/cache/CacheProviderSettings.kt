/*
 * Exposes a single switch for turning the cache off.
 */
package com.seldavan.enecoapp.shared.repository.cache

interface CacheProviderSettings {
    val disableCache: Boolean
}
