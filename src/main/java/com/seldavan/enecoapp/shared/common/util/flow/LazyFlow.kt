package com.seldavan.enecoapp.shared.common.util.flow

import kotlin.random.Random

/**
 * A data container representing either a resolved state or an idle state.
 *
 * Provides type-safe access to the resolved data only when in [Data] state.
 */
sealed class LazyFlow<T> {

    /**
     * The data has been resolved and is available to retrieve via [data].
     * Unless given, the [id] defaults to a random number.
     */
    data class Data<T>(val data: T, private val id: String = Random.nextLong().toString()) : LazyFlow<T>()

    /**
     * The data has not been resolved. Unless given, the [id] defaults to a random number.
     */
    data class Idle<T>(private val id: String = Random.nextLong().toString()) : LazyFlow<T>()
}
