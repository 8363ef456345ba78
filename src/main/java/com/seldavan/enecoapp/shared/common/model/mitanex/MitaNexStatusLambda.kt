/*
 * Callable that fetches the MitaNex status for a given account from the API.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

private class MitaNexStatusLambda(private val model: MitaNexModelImpl) {
    suspend operator fun invoke(accountId: String) =
        model.root.api.getMitaNexStatus(accountId)
}
