/*
 * Builds an invoice's download URL from its id, then either emits it at once as a success or first
 * checks through ResourceRepository that the resource exists and maps that answer into the result.
 */
package com.seldavan.enecoapp.shared.usecase.invoice

import com.seldavan.enecoapp.shared.network.model.invoice.InvoiceDownloadInfo
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.resource.ResourceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory

@Factory
class GetInvoiceDownloadInfoUseCaseImpl(
    private val resourceRepository: ResourceRepository,
) : GetInvoiceDownloadInfoUseCase {
    override fun execute(
        invoiceId: String,
        includeAvailabilityCheck: Boolean,
    ): Flow<CommonDataContainer<InvoiceDownloadInfo>> {
        // The id goes into the path unescaped; id 123 passes invoices/123 to
        // ApiUrl.CustomerAccount.v1.
        val url = ApiUrl.CustomerAccount.v1("invoices/$invoiceId")
        val info = InvoiceDownloadInfo(url)

        return if (includeAvailabilityCheck) {
            resourceRepository
                .resourceExists(info.downloadUrl)
                .map { it.flatMap(InvoiceDownloadResultMapper(info)) }
        } else {
            // Without the check, a single success holding info is emitted immediately, with 0L as
            // its second argument and no repository call.
            flowOf(
                CommonDataContainer.Success(info, 0L),
            )
        }
    }
}
