/*
 * Turns the cold Flow of CommonDataContainer from GetContentForLabelsUseCase into hot StateFlows.
 * Each overload passes its builders and refresh flag to the matching overload there. It keeps only
 * containers with non-null actualOrStaleData and skips consecutive equal values. Until real
 * content arrives, the flow holds each builder's default(languageProvider).
 */
package com.seldavan.enecoapp.shared.usecase.content

import com.seldavan.enecoapp.shared.core.result.DualResult
import com.seldavan.enecoapp.shared.core.result.TripleResult
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance of this class; it has only read-only properties, so callers in
 * different scopes share no changing state.
 */
@Single
class GetContentForLabelsAsStateUseCaseImpl(
    private val getContentForLabelsUseCase: GetContentForLabelsUseCase,
    private val languageProvider: LanguageProvider,
) : GetContentForLabelsAsStateUseCase {
    /**
     * SharingStarted.Eagerly starts collecting at once and keeps collecting until the scope is
     * cancelled, even with no subscribers. A null actualOrStaleData emits nothing, so the default
     * or last value stays in place.
     */
    override fun <T, W : ContentGroupBuilder<T>> execute(
        w: W,
        scope: CoroutineScope,
        refresh: Boolean,
    ): StateFlow<T> =
        getContentForLabelsUseCase
            .execute(w, refresh)
            .mapNotNull { it.actualOrStaleData }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, w.default(languageProvider))

    /**
     * The initial pair is built from both defaults, so subscribers see a complete DualResult
     * before any container arrives.
     */
    override fun <T, T2, W : ContentGroupBuilder<T>, W2 : ContentGroupBuilder<T2>> execute(
        w: W,
        w2: W2,
        scope: CoroutineScope,
        refresh: Boolean,
    ): StateFlow<DualResult<T, T2>> =
        getContentForLabelsUseCase
            .execute(w, w2, refresh)
            .mapNotNull { it.actualOrStaleData }
            .distinctUntilChanged()
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                DualResult(w.default(languageProvider), w2.default(languageProvider))
            )

    /**
     * This overload uses the same pipeline with three builders, and its default TripleResult
     * follows the w, w2, w3 order.
     */
    override fun <
        T,
        T2,
        T3,
        W : ContentGroupBuilder<T>,
        W2 : ContentGroupBuilder<T2>,
        W3 : ContentGroupBuilder<T3>> execute(
        w: W,
        w2: W2,
        w3: W3,
        scope: CoroutineScope,
        refresh: Boolean,
    ): StateFlow<TripleResult<T, T2, T3>> =
        getContentForLabelsUseCase
            .execute(w, w2, w3, refresh)
            .mapNotNull { it.actualOrStaleData }
            .distinctUntilChanged()
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                TripleResult(
                    w.default(languageProvider),
                    w2.default(languageProvider),
                    w3.default(languageProvider)
                )
            )
}
