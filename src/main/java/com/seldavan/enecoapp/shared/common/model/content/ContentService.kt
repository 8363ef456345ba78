package com.seldavan.enecoapp.shared.common.model.content

import com.seldavan.enecoapp.shared.network.model.content.ContentGroupBuilder
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Gives a content group's labels: its built-in defaults at once, or as state that switches to the
 * fetched labels when they arrive.
 */
class ContentService(
    private val languageProvider: LanguageProvider,
    private val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
) {
    fun <T> getDefault(builder: ContentGroupBuilder<T>): T = builder.default(languageProvider)

    fun <T> getAsState(builder: ContentGroupBuilder<T>, scope: CoroutineScope): StateFlow<T> =
        getContentForLabelsAsStateUseCase.execute(builder, scope)
}
