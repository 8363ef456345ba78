/*
 * Requests the profile from the repository's client and turns the response into a refresh result.
 */
package app.profile

import com.seldavan.enecoapp.shared.repository.profile.ProfileRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

suspend fun ProfileRepositoryImpl.refreshProfile() = client.getProfile().toRefreshResult()
