package com.seldavan.enecoapp.shared.common.domain.download

/**
 * URL of a download together with the credentials needed to fetch it.
 */
data class DownloadInfo(
    val url: String,
    val accessToken: String,
    val apiKey: String,
    val apiPin: String
)
