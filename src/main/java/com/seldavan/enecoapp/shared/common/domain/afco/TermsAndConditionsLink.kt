/*
 * Pairs a name with a URL, serializable through both kotlinx.serialization and
 * java.io.Serializable.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditionsLink(
    val name: String,
    val url: String,
) : java.io.Serializable
