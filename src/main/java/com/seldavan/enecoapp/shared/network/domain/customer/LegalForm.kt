/*
 * Serializable legal-form data, plus an extension that returns a masked copy of it.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

import kotlinx.serialization.Serializable

@Serializable
data class LegalForm(
    val code: String,
    val namingFormat: String?
)

/**
 * Sets both fields to placeholder text, even when namingFormat is null.
 */
val LegalForm.anonymous: LegalForm
    get() = copy("code", "namingFormat")
