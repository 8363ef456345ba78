/*
 * Holds a deserialized proposal of terms with per-invoice errors and term options. The two raw
 * date strings are parsed once, at construction, into m_2 values that are exposed as transient
 * properties. hasError reports whether any invoice errors are present.
 */
package com.seldavan.enecoapp.shared.network.domain.talmetec

import com.seldavan.enecoapp.shared.network.util.safeParse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import mj.m_2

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
     * Computed when the object is built from the private string field. Transient keeps it out of
     * serialization, and a null string leaves it null.
     */
    @Transient
    val lastDateFirstTerm: m_2? =
        lastDateFirstTermStr?.let { m_2.safeParse(it) }

    @Transient
    val firstDateFirstTerm: m_2? =
        firstDateFirstTermStr?.let { m_2.safeParse(it) }

    @Serializable
    data class Error(
        val reference: String? = "",
        val detail: String? = "",
        val errorCode: String? = "",
        val mvsDeclineReasons: String? = "",
    )

    @Serializable
    data class InvoiceError(
        val invoiceId: String,
        val errors: List<Error>,
    )

    /**
     * Returns false both when errors is null and when the list is empty.
     */
    fun hasError(): Boolean = !errors.isNullOrEmpty()
}
