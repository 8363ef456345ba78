/*
 * Groups a URL with an access token, API key and PIN.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.download

data class DownloadInfo(
    val url: String,
    val accessToken: String,
    val apiKey: String,
    val apiPin: String
)
