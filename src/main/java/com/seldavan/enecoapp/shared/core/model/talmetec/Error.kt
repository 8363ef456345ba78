/*
 * Holds one error entry with four optional text fields, each defaulting to an empty string.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

public data class Error(
    public val reference: String? = "",
    public val detail: String? = "",
    public val errorCode: String? = "",
    public val mvsDeclineReasons: String? = "",
)
