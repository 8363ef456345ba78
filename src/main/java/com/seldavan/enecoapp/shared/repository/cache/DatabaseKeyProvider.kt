package com.seldavan.enecoapp.shared.repository.cache

import kotlinx.coroutines.flow.Flow

/**
 * A provider for delivering customised database keys for specific [CacheDataType].
 */
public interface DatabaseKeyProvider {

    /**
     * Key lookup reports failure as a value instead of throwing, so a missing identity can flow to
     * the caller as a result.
     */
    public sealed class Result {

        public data class Success(val key: String) : Result()

        public data class Failure(val throwable: Throwable) : Result()
    }

    public fun provide(
        type: CacheDataType,
        key: String,
    ): Flow<Result>
}
