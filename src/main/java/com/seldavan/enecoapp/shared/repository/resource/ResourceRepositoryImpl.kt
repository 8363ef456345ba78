/*
 * Implements the resource-existence check by passing the client call to ApiResponseTransformer.
 * Koin's Factory annotation creates a new instance for each injection.
 */
package com.seldavan.enecoapp.shared.repository.resource

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.network.client.resource.ResourceClient
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer

import org.koin.core.annotation.Factory

@Factory
class ResourceRepositoryImpl(
    val client: ResourceClient,
) : ResourceRepository {

    override fun resourceExists(url: ApiUrl): Flow<CommonDataContainer<Boolean>> {
        // The identity mapper passes the client's Boolean result into the container unchanged.
        return ApiResponseTransformer.perform({ it }) { client.resourceExists(url = url) }
    }

}
