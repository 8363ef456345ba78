/*
 * kotlinx.serialization generates a serializer for this payload, which carries a list of
 * group-name strings.
 */
package com.seldavan.enecoapp.shared.network.request.content

import kotlinx.serialization.Serializable

@Serializable
data class TextLabelsRequest(
    val groupNames: List<String>
)
