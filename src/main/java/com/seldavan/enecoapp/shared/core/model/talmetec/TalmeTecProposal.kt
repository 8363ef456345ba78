/*
 * Carries a proposal's acceptance flag, terms, term options, first-term dates and invoice errors.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

/**
 * Every field has a default, and errors and termOptions may be null as well as empty.
 */
data class TalmeTecProposal(
    val accepted: Boolean? = null,
    val terms: List<Term> = emptyList(),
    val maxAmountOfTerms: Int? = null,
    val expirationDateFirstTerm: String? = null,
    val lastDateFirstTermStr: String? = null,
    val errors: List<InvoiceError>? = emptyList(),
    val termOptions: List<TermOption>? = emptyList(),
    val firstDateFirstTermStr: String? = null
)
