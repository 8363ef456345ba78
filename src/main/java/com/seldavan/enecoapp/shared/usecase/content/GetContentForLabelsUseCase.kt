/*
 * Declares the underlying content query: content group builders go in, and a cold Flow of
 * CommonDataContainer comes out. That container wraps one result, a DualResult or a TripleResult.
 */
package com.seldavan.enecoapp.shared.usecase.content

import com.seldavan.enecoapp.shared.core.result.DualResult
import com.seldavan.enecoapp.shared.core.result.TripleResult
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetContentForLabelsUseCase {
    /**
     * The refresh flag defaults to false on every overload.
     */
    fun <T, W : ContentGroupBuilder<T>> execute(
        w: W,
        refresh: Boolean = false
    ): Flow<CommonDataContainer<T>>

    /**
     * Result types follow argument order, so T comes from w and T2 from w2.
     */
    fun <T, T2, W : ContentGroupBuilder<T>, W2 : ContentGroupBuilder<T2>> execute(
        w: W,
        w2: W2,
        refresh: Boolean = false
    ): Flow<CommonDataContainer<DualResult<T, T2>>>

    fun <T, T2, T3, W : ContentGroupBuilder<T>, W2 : ContentGroupBuilder<T2>, W3 : ContentGroupBuilder<T3>> execute(
        w: W,
        w2: W2,
        w3: W3,
        refresh: Boolean = false
    ): Flow<CommonDataContainer<TripleResult<T, T2, T3>>>
}
