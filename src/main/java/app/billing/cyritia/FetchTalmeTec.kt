package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecCyriTiaModelImpl

/**
 * Always calls the API; loadTalmeTec adds the one-hour cache around it.
 */
suspend fun fetchTalmeTec(model: TalmeTecCyriTiaModelImpl, accountId: String) =
    model.root.api.getTalmeTecV2(accountId)
