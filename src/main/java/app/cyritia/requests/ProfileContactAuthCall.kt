/*
 * Sends a ProfileRequest built from the contact through api.authenticated, so the caller passes no
 * token.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

internal suspend fun ProfileContactAuthCall(api: CyriTiaApi, contact: ProfileContact) = api.authenticated(ProfileRequest(api, contact))
