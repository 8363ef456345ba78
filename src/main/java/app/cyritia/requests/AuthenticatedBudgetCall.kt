/*
 * Runs AuthenticatedBudgetBlock for one account through api.authenticated and returns whatever
 * that wrapper yields.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal class AuthenticatedBudgetCall(
    private val api: CyriTiaApi,
    private val accountId: String
) {
    suspend operator fun invoke() = api.authenticated(AuthenticatedBudgetBlock(api, accountId))
}
