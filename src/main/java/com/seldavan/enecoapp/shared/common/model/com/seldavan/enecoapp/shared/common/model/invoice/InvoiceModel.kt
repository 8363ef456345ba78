package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.invoice

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo

/**
 * Invoice documents of the selected account: where to download one, and whether the document
 * behind a download url exists yet.
 */
interface InvoiceModel {
    suspend fun getInvoiceDownloadInfo(invoiceId: Long): ApiResponse<DownloadInfo>

    suspend fun cyneViaAvailable(url: String): ApiResponse<Boolean>
}
