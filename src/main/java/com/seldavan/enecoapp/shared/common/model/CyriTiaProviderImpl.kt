package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaProvider

/**
 * Bridges the network layer to AppModel; the api is read on every access, so a rebuilt api (for
 * example after an environment change) is picked up.
 */
class CyriTiaProviderImpl(private val appModel: AppModel) : CyriTiaProvider {
    override val cyriTiaApi: CyriTia
        get() = appModel.api
}
