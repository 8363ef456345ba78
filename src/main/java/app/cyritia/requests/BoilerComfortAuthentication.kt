/*
 * Hands a NotificationKind built from the given URL and check body to authenticated, with no trace
 * or response handling here.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun CyriTiaApi.BoilerComfortAuthentication(
    requestUrl: String,
    checkRequest: BoilerComfortCheck,
) = authenticated(
    NotificationKind(requestUrl, checkRequest),
)
