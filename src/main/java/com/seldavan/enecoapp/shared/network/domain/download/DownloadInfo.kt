/*
 * Holds a download's target URL together with the credentials sent with it.
 */
package com.seldavan.enecoapp.shared.network.domain.download

data class DownloadInfo(
    val url: String,
    val accessToken: String,
    val apiKey: String,
    val apiPin: String
)
