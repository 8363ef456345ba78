/*
 * Serializable request body that carries the list of label group names to fetch.
 */
package com.seldavan.enecoapp.shared.network.domain.content

import kotlinx.serialization.Serializable

@Serializable
data class TextLabelsRequest(val groupNames: MutableList<String>)
