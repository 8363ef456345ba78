/*
 * Maps a TalmeTecProposal to its network model, converting nested terms, errors and term options
 * with their own toNetworkModel mappers.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

/**
 * Null errors or termOptions become empty lists, but terms is mapped as it stands.
 */
fun TalmeTecProposal.toNetworkModel() = TalmeTecProposalNetworkModel(
    accepted = accepted,
    terms = terms.map { it.toNetworkModel() },
    maxAmountOfTerms = maxAmountOfTerms,
    expirationDateFirstTerm = expirationDateFirstTerm,
    lastDateFirstTermStr = lastDateFirstTermStr,
    errors = errors?.map { it.toNetworkModel() } ?: emptyList(),
    termOptions = termOptions?.map { it.toNetworkModel() } ?: emptyList(),
    firstDateFirstTermStr = firstDateFirstTermStr,
)
