/*
 * Declares a single check for whether the resource at a given API URL exists, delivered as a flow.
 */
package com.seldavan.enecoapp.shared.repository.resource

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl

interface ResourceRepository {
    fun resourceExists(url: ApiUrl): Flow<CommonDataContainer<Boolean>>
}
