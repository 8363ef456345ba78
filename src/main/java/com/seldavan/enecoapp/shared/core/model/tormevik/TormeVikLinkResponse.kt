/*
 * Non-serializable link result whose URL and token may each be null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikLinkResponse(
    val linkUrl: String?,
    val linkToken: String?
)
