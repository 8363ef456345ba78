package com.seldavan.enecoapp.shared.repository.content

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.network.model.content.ContentGroup

interface ContentRepository {
    /**
     * The groups form the cache key in the order given, so the same groups in another order are
     * cached under a different entry.
     */
    fun getContent(group: Array<ContentGroup>, forceRefresh: Boolean = false): Flow<*>
}
