/*
 * Declares how text labels are fetched for one or more content groups, delivered as a flow wrapped
 * in CommonDataContainer.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.content.TextLabels
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import kotlinx.coroutines.flow.Flow

interface ContentModel {
    /**
     * Takes several groups in one call, and forceRefresh is false when omitted.
     */
    fun getContent(group: Array<ContentGroup>, forceRefresh: Boolean = false): Flow<CommonDataContainer<TextLabels>>
}
