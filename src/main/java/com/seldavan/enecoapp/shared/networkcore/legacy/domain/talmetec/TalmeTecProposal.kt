/*
 * Holds a decoded payment-term proposal with its terms, term options and per-invoice errors. The
 * two first-term dates arrive as strings under their serial names and are parsed into Instants at
 * construction. hasError reports whether any invoice error exists.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec

import com.seldavan.enecoapp.shared.core.formatting.safeParse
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
    private val firstDateFirstTermStr: String? = null,
) {
    /**
     * Parsed once when the object is built and left out of serialization; a null string stays
     * null.
     */
    @Transient
    val lastDateFirstTerm = lastDateFirstTermStr?.let { Instant.safeParse(it) }

    @Transient
    val firstDateFirstTerm = firstDateFirstTermStr?.let { Instant.safeParse(it) }

    fun hasError(): Boolean {
        // Both a null and an empty errors list count as no error.
        return errors != null && errors.isNotEmpty()
    }

    @Serializable
    data class InvoiceError(
        val invoiceId: String,
        val errors: List<Error>
    )

    /**
     * Absent keys take the defaults, but an explicit JSON null decodes as null.
     */
    @Serializable
    data class Error(
        val reference: String? = "",
        val detail: String? = "",
        val errorCode: String? = "",
        val mvsDeclineReasons: String? = ""
    )
}
