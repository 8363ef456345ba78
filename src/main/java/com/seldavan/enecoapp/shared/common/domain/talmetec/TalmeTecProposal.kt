/*
 * Holds a deserialized payment-term proposal and turns its nested error lists into one localized
 * message. Date strings are parsed into instants when the object is built.
 */
package com.seldavan.enecoapp.shared.common.domain.talmetec

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.amountTooLow
import com.seldavan.enecoapp.shared.common.localization.generalError
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TalmeTecProposal(
    val accepted: Boolean,
    val terms: List<Term> = emptyList(),
    val maxAmountOfTerms: Int? = null,
    val expirationDateFirstTerm: String? = null,
    @SerialName("lastDateFirstTerm")
    private val lastDateFirstTermStr: String? = null,
    val errors: List<InvoiceError>? = emptyList(),
    val termOptions: List<TermOption>? = emptyList(),

    @SerialName("firstDateFirstTerm")
    private val firstDateFirstTermStr: String? = null
) {
    // Parsed from the serialized date strings; not serialized themselves.
    @Transient
    val lastDateFirstTerm: Instant? =
        lastDateFirstTermStr?.let { Instant.parse(it) }

    /**
     * Parsed once at construction, like the last date, so a malformed string makes building the
     * object throw, while a null string leaves the instant null.
     */
    @Transient
    val firstDateFirstTerm: Instant? =
        firstDateFirstTermStr?.let { Instant.parse(it) }

    fun getErrorMessage(): String {
        // Only the first error of the first invoice is shown; a null or empty list at either level
        // falls back to the general message.
        return errors?.firstOrNull()?.errors?.firstOrNull()?.getLabel()
            ?: L.talmetec.errors.generalError()
    }

    fun hasError(): Boolean {
        // A null list counts as no error.
        return errors?.isNotEmpty() ?: false
    }

    @Serializable
    data class InvoiceError(
        val invoiceId: String,
        val errors: List<Error>
    )

    @Serializable
    data class Error(
        val reference: String? = "",
        val detail: String? = "",
        val errorCode: String? = "",
        val mvsDeclineReasons: String? = "",
    ) {
        fun getLabel(): String {
            // Only code "MVS-23051" gets its own text; null, empty and every other code map to the
            // general error.
            return when (errorCode) {
                "MVS-23051" -> L.talmetec.errors.amountTooLow()
                else -> L.talmetec.errors.generalError()
            }
        }
    }
}
