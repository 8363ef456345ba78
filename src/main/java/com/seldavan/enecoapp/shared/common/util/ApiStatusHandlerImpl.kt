/*
 * Koin singleton that translates each network-layer APIStatus into the matching AppModelAPIStatus
 * and stores it on the shared AppModel.
 */
package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.APIStatus
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.ApiStatusHandler
import com.seldavan.enecoapp.shared.networklegacy.model.AppModelAPIStatus
import org.koin.core.annotation.Single

@Single
class ApiStatusHandlerImpl(
    private val appModel: AppModel
) : ApiStatusHandler {

    override fun execute(apiStatus: APIStatus) {
        // With no else branch, this when must stay exhaustive, so a new APIStatus value needs a
        // mapping here before the code compiles.
        appModel.setApiStatus(when (apiStatus) {
            APIStatus.NORMAL -> AppModelAPIStatus.NORMAL
            APIStatus.INVALID_GRANT -> AppModelAPIStatus.INVALID_GRANT
            APIStatus.FORBIDDEN -> AppModelAPIStatus.FORBIDDEN
        })
    }
}
