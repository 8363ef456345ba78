/*
 * Callable that fetches the MitaNex summary for a given account from the API.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

private class MitaNexSummaryLambda(private val model: MitaNexModelImpl) {
    suspend operator fun invoke(accountId: String) =
        model.root.api.getMitaNexSummary(accountId)
}
