/*
 * Implements the advice contract as a Koin singleton. It forwards the usefulness vote to the
 * advice client and wraps the call in a flow of result containers.
 */
package com.seldavan.enecoapp.shared.repository.advice

import com.seldavan.enecoapp.shared.network.client.advice.AdviceClient
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class AdviceRepositoryImpl(
    private val client: AdviceClient
) : AdviceRepository {

    override fun saveUsefulAdvice(adviceId: Int, useful: Boolean): Flow<CommonDataContainer<NoData>> {
        // The first lambda builds a fresh NoData without reading anything, so the emitted payload
        // carries no content from the response.
        return ApiResponseTransformer.perform({ NoData() }) {
            client.saveUsefulAdvice(adviceId, useful)
        }
    }
}
