package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Gives what a download of an invoice document needs: its address and the token, key and pin to
 * send with it. Nothing is fetched here. Run inside authenticated, which passes the token and
 * customer.
 */
internal class InvoiceDownloadInformationCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val invoiceId: Long,
) : suspend (AccessToken, CustomerId) -> ApiResponse<DownloadInfo> {
    override suspend fun invoke(accessToken: AccessToken, customerId: CustomerId): ApiResponse<DownloadInfo> =
        Success(
            DownloadInfo(
                url = api.accountUrl(customerId, accountId, "financials/invoices/$invoiceId"),
                accessToken = accessToken.value,
                apiKey = api.apiConfiguration.apiKeyPrivate,
                apiPin = api.createApiPin(api.apiConfiguration.apiKeyPrivate),
            )
        )
}
