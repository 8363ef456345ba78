/*
 * Converts a link response into its network model, copying the URL and token unchanged, nulls
 * included.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikLinkResponse.toNetworkModel(): TormeVikLinkResponseNetworkModel {
    val source = this
    return TormeVikLinkResponseNetworkModel(
        linkUrl = source.linkUrl,
        linkToken = source.linkToken
    )
}
