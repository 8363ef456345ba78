/*
 * Serializable legal form data with a masked copy.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import kotlinx.serialization.Serializable

@Serializable
data class LegalForm(
    val code: String,
    val namingFormat: String?,
)

/**
 * Both fields become placeholder text, even a null namingFormat.
 */
val LegalForm.anonymous: LegalForm
    get() = copy(
        code = "code",
        namingFormat = "namingFormat"
    )
