/*
 * Implements AfcoModel on the CyriTiaAppModel root. Reads go through withAccountResponseFlow and
 * orders go through withAccount, and each passes the account id to the root api.
 */
package com.seldavan.enecoapp.shared.common.model.afco

import com.seldavan.enecoapp.shared.common.model.AfcoModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.util.flow.flowFrom
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Afco over the account's contract-extension endpoints; nothing is cached, so every read fetches.
 */
class AfcoCyriTiaModel(
    @JvmField val root: CyriTiaAppModel,
) : AfcoModel {

    override fun getAfco(forceRefresh: Boolean): Flow<CommonDataContainer<Afco>> =
        root.withAccountResponseFlow("getAfco") { accountId -> root.api.getAfco(accountId) }

    /**
     * Runs the same withAccount call as placeOrder, wrapped in a flow by flowFrom. The second
     * lambda argument is ignored.
     */
    override fun placeOrderFlow(order: AfcoOrder): Flow<CommonDataContainer<Boolean>> =
        flowFrom { root.withAccount("placeAfcoOrder", { accountId, _ -> root.api.putAfcoOrder(accountId, order) }) }

    override suspend fun placeOrder(order: AfcoOrder): ApiResponse<Boolean>? =
        root.withAccount("placeAfcoOrder", { accountId, _ -> root.api.putAfcoOrder(accountId, order) })

    /**
     * Left empty because this model keeps no cache to clear.
     */
    override fun invalidate() {
    }
}
