/*
 * Fetches energy report data for the selected account; if no data or no account is selected, it
 * returns failure code 1 without calling the API.
 */
package app.dallavia

import com.seldavan.enecoapp.shared.common.model.dallavia.DallaViaCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.getData
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure

suspend fun DallaViaCyriTiaModelImpl.fetchEnergyReportData(
            url: String): Fetch<DallaViaData> {
        return root.getData()?.selectedAccountId?.let { accountId ->
            root.api.getEnergyReportData(url, accountId)
        } ?: Failure.create(
            1, additionalInfo = "No account selected")
    }
