/*
 * Changes the moment of one existing free-power-hour configuration with an authenticated PATCH.
 * The configuration is identified by its id in the path. The new MitaNexMomentSelection is sent
 * wrapped in a DataHolder.
 */
package requests

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Changes the moment of one free-power-hour configuration.
 */
internal class HappyPowerChangeMomentCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val configuration: MitaNexConfiguration,
    private val moment: MitaNexMomentSelection,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The configuration passed in is used only for its configurationId, which becomes the last
     * path segment. That id is expected to come from the list HappyPowerStatusCall returns.
     * DataHolder.serializer takes the moment serializer because the holder is generic. A 2xx body
     * is ignored.
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Patch,
            api.accountUrl(customerId, accountId, "usages/services/mitanex/${configuration.configurationId}"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(DataHolder.serializer(MitaNexMomentSelection.serializer()), DataHolder(moment)),
        )
    }
}
