/*
 * Serves invoice documents from AppModel. Both calls run inside withValidToken and go to the root
 * api.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.invoice

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo

class InvoiceCyriTiaModelImpl(private val root: AppModel) : InvoiceModel {

    override suspend fun getInvoiceDownloadInfo(invoiceId: Long): ApiResponse<DownloadInfo> =
        root.withValidToken {
            // When no account is selected, this throws inside the withValidToken block before any
            // request is made.
            val accountId = root.data?.selectedAccountId ?: throw NullPointerException("No account selected")
            root.api.getInvoiceDownloadInformation(accountId, invoiceId)
        }

    /**
     * The url goes to resourceExists exactly as it was given.
     */
    override suspend fun cyneViaAvailable(url: String): ApiResponse<Boolean> =
        root.withValidToken { root.api.resourceExists(url) }
}
