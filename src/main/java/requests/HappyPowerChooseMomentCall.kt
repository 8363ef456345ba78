/*
 * Sets the free-power-hour moment for an account with an authenticated POST. The choice is sent as
 * a MitaNexMomentSelection wrapped in a DataHolder, and only the status of the answer matters.
 */
package requests

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Chooses the moment of the free-power hours.
 */
internal class HappyPowerChooseMomentCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val moment: MitaNexMomentSelection,
) : suspend () -> ApiResponse<NoData> {
    /**
     * The POST goes to the collection path "usages/services/mitanex" with no configuration id.
     * This is the same path HappyPowerStatusCall reads with GET. Changing an existing
     * configuration instead uses PATCH on ".../mitanex/{configurationId}".
     */
    override suspend fun invoke(): ApiResponse<NoData> = api.authenticated { accessToken, customerId ->
        api.callNoData(
            HttpMethod.Post,
            api.accountUrl(customerId, accountId, "usages/services/mitanex"),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(DataHolder.serializer(MitaNexMomentSelection.serializer()), DataHolder(moment)),
        )
    }
}
