/*
 * Requests the StukjeZon offer for one account from the solar model's API.
 */
package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.model.talmetec.SolarCyriTiaModelImpl

suspend fun fetchStukjeZonOffer(model: SolarCyriTiaModelImpl, accountId: String) =
    model.root.api.getStukjeZonOffer(accountId)
