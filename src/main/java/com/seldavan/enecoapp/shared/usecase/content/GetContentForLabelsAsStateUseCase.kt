/*
 * Declares how one, two or three content group builders become a StateFlow bound to a
 * caller-supplied CoroutineScope. Two or three results come back paired in a DualResult or a
 * TripleResult, with their types in the same order as the builders.
 */
package com.seldavan.enecoapp.shared.usecase.content

import com.seldavan.enecoapp.shared.core.result.DualResult
import com.seldavan.enecoapp.shared.core.result.TripleResult
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface GetContentForLabelsAsStateUseCase {
    /**
     * The StateFlow always holds a value, so collectors never wait for a first emission.
     */
    fun <T, W : ContentGroupBuilder<T>> execute(
        w: W,
        scope: CoroutineScope,
        refresh: Boolean = false
    ): StateFlow<T>

    fun <T, T2, W : ContentGroupBuilder<T>, W2 : ContentGroupBuilder<T2>> execute(
        w: W,
        w2: W2,
        scope: CoroutineScope,
        refresh: Boolean = false
    ): StateFlow<DualResult<T, T2>>

    fun <T, T2, T3, W : ContentGroupBuilder<T>, W2 : ContentGroupBuilder<T2>, W3 : ContentGroupBuilder<T3>> execute(
        w: W,
        w2: W2,
        w3: W3,
        scope: CoroutineScope,
        refresh: Boolean = false
    ): StateFlow<TripleResult<T, T2, T3>>
}
