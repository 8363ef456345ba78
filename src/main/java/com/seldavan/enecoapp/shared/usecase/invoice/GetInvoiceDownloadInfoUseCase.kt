/*
 * Declares how to get an invoice's download information as a flow; the availability check is off
 * unless the caller asks for it.
 */
package com.seldavan.enecoapp.shared.usecase.invoice

import com.seldavan.enecoapp.shared.network.model.invoice.InvoiceDownloadInfo
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetInvoiceDownloadInfoUseCase {
    fun execute(
        invoiceId: String,
        includeAvailabilityCheck: Boolean = false,
    ): Flow<CommonDataContainer<InvoiceDownloadInfo>>
}
