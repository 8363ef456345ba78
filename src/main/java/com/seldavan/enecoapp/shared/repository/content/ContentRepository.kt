/*
 * Defines how callers get text labels for one or more content groups, delivered as a flow of
 * wrapped results.
 */
package com.seldavan.enecoapp.shared.repository.content

import com.seldavan.enecoapp.shared.core.content.TextLabels
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.network.model.content.ContentGroup

interface ContentRepository {
    fun getContent(vararg group: ContentGroup, forceRefresh: Boolean = false): Flow<CommonDataContainer<TextLabels>>
}
