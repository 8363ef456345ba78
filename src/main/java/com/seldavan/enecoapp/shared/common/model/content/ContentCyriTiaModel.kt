/*
 * Serves text labels for a set of content groups through the root model's blocked-cache flow.
 * getContent builds one TextLabelsRequest from the group names and lets the root choose between
 * cached and fetched data. Fetched labels are written back into ModelData.content.
 */
package com.seldavan.enecoapp.shared.common.model.content

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollection
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.ContentModel
import com.seldavan.enecoapp.shared.common.model.createModelDataBlockCacheCollection
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.content.TextLabels
import com.seldavan.enecoapp.shared.network.domain.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup

import kotlinx.coroutines.flow.Flow

import kotlin.time.Duration.Companion.days

class ContentCyriTiaModel(private val root: AppModel) : ContentModel {

    /**
     * Shared by every getContent call and created under the key "content", the same cacheKey that
     * getContent passes to the root.
     */
    private val contentCache: BlockedCacheCollection<TextLabels> = root.createModelDataBlockCacheCollection(
        1.days,
        null,
        ModelData::content,
        "content"
    )

    override fun getContent(group: Array<ContentGroup>, forceRefresh: Boolean): Flow<CommonDataContainer<TextLabels>> {
        // Groups keep their array order, so [A, B] is cached under "A_B" and [B, A] under a
        // separate "B_A" entry.
        val groupNames = group.map { it.name }
        val contentRequest = TextLabelsRequest(groupNames)
        return root.withBlockedCacheCollectionFlow(
            cacheKey = "content",
            cacheCollectionKey = groupNames.joinToString("_"),
            blockedCache = contentCache,
            forceFetch = forceRefresh,
            fetch = {
                root.api.getContent(contentRequest)
            },
            transform = { updatedData, modelData ->
                modelData.copy(content = updatedData)
            }
        )
    }
}
