package com.seldavan.enecoapp.shared.repository.resource

import flow.Flow2

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl

/**
 * Checks whether a remote resource is present at the given address.
 */
interface ResourceRepository {
    fun resourceExists(url: ApiUrl): Flow2<ResultData<Boolean>>
}
