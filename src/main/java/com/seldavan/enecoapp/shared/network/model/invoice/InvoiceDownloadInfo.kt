/*
 * Data class wrapping a single ApiUrl as the download address, with equality and copy generated
 * from it.
 */
package com.seldavan.enecoapp.shared.network.model.invoice

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl

data class InvoiceDownloadInfo(
    val downloadUrl: ApiUrl
)
