/*
 * Within authenticated, passes the preferences and the supplied access token to the
 * fetchPushPreferences overload that takes those two arguments.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun CyriTiaApi.setPushPreferences(preferences: PushMessagePreferences) =
    authenticated { accessToken ->
        fetchPushPreferences(
            preferences,
            accessToken
        )
    }
