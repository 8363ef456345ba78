/*
 * Turns a stream of text labels from the content repository into typed content objects, one, two
 * or three at a time. Each execute asks the repository only for the labels under the first
 * builder's name and maps every emission through processResult. Within one emission, getOrDefault
 * builds each builder's value from the label under its own name, or uses that builder's defaults.
 * Builders after the first therefore read from the same label set.
 */
package com.seldavan.enecoapp.shared.usecase.content

import com.seldavan.enecoapp.shared.core.content.TextLabels
import com.seldavan.enecoapp.shared.core.result.DualResult
import com.seldavan.enecoapp.shared.core.result.TripleResult
import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.content.ContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single
class GetContentForLabelsUseCaseImpl(
    private val contentRepository: ContentRepository,
    val languageProvider: LanguageProvider
) : GetContentForLabelsUseCase {

    /**
     * Looks up the label stored under the builder's name and builds from it; when the lookup or
     * the builder yields null, the builder's default is used instead.
     */
    fun <T, W : ContentGroupBuilder<T>> getOrDefault(data: TextLabels, w: W): T =
        data.get(w.name.name)
            ?.let { w.builder(it, languageProvider) }
            ?: w.default(languageProvider)

    // Builds the content from the available labels, or from the defaults while loading or after a failure.
    internal fun <T> processResult(
        container: CommonDataContainer<TextLabels>,
        textLabelBuilder: (TextLabels) -> T,
        defaultOrFallbackBuilder: () -> T
    ): CommonDataContainer<T> = when {
        // Checked first, so available data wins even while loading; a missing creation time
        // becomes 0.
        container.actualOrStaleData != null -> CommonDataContainer.Success(
            data = textLabelBuilder.invoke(container.actualOrStaleData!!),
            creationTimeData = container.creationTimeActualOrStaleData ?: 0L
        )

        // Loading without data still carries built content, so collectors always receive something
        // to display.
        container.isLoading -> CommonDataContainer.Loading(
            staleData = container.actualOrStaleData
                ?.let(textLabelBuilder) ?: defaultOrFallbackBuilder()
        )

        // A failure is reported as Success built from its stale labels, or from the defaults, so
        // collectors never see the error.
        container is CommonDataContainer.Failure -> CommonDataContainer.Success(
            data = container.staleData
                ?.let(textLabelBuilder)
                ?: defaultOrFallbackBuilder(),
            creationTimeData = container.creationTimeStaleData ?: 0L
        )

        else -> CommonDataContainer.Empty()
    }

    override fun <T, W : ContentGroupBuilder<T>> execute(
        w: W,
        refresh: Boolean
    ): Flow<CommonDataContainer<T>> = contentRepository
        .getContent(w.name)
        .map {
            // Both lambdas are handed to processResult, which picks one depending on the
            // container's state.
            processResult(it, { data: TextLabels -> getOrDefault(data, w) }, { w.default(languageProvider) })
        }

    override fun <T, T2, W : ContentGroupBuilder<T>, W2 : ContentGroupBuilder<T2>> execute(
        w: W,
        w2: W2,
        refresh: Boolean
    ): Flow<CommonDataContainer<DualResult<T, T2>>> = contentRepository
        .getContent(w.name)
        .map {
            // Each part is resolved on its own: if labels lack the second builder's key, only that
            // part falls back to its default.
            val buildFromLabels = { data: TextLabels ->
                DualResult(getOrDefault(data, w), getOrDefault(data, w2))
            }

            val fallback = {
                DualResult(w.default(languageProvider), w2.default(languageProvider))
            }

            processResult(it, buildFromLabels, fallback)
        }

    override fun <T, T2, T3, W : ContentGroupBuilder<T>, W2 : ContentGroupBuilder<T2>, W3 : ContentGroupBuilder<T3>> execute(
        w: W,
        w2: W2,
        w3: W3,
        refresh: Boolean
    ): Flow<CommonDataContainer<TripleResult<T, T2, T3>>> = contentRepository
        .getContent(w.name)
        .map {
            // As with two builders, every part falls back to its default on its own when its key
            // is missing.
            val buildFromLabels = { data: TextLabels ->
                TripleResult(getOrDefault(data, w), getOrDefault(data, w2), getOrDefault(data, w3))
            }

            val fallback = {
                TripleResult(w.default(languageProvider), w2.default(languageProvider), w3.default(languageProvider))
            }

            processResult(it, buildFromLabels, fallback)
        }
}
