/*
 * Declares the profile operations: fetching the profile and the selected account with a
 * forceRefresh flag, changing the selected account or profile locally, invalidating state, and
 * sending updates to the first name, correspondence address and contact details. Remote calls are
 * suspend functions that return ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.model

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.network.domain.profile.Profile
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileContact

interface ProfileModel {

    suspend fun fetchProfile(forceRefresh: Boolean): ApiResponse<Profile>

    suspend fun getSelectedAccount(forceRefresh: Boolean): ApiResponse<ProfileAccount>

    fun updateNextChargeDate(nextChargeDate: String)

    fun invalidate()

    fun setNewProfile(profile: Profile)

    fun selectAccount(account: ProfileAccount)

    /**
     * Update the firstname of the user.
     */
    suspend fun updateFirstName(firstName: String): ApiResponse<NoData>
    suspend fun updateCorrespondenceAddress(address: ProfileAddress): ApiResponse<NoData>
    suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData>
    /**
     * The suffix is nullable, so a zipcode and house number alone can be looked up.
     */
    suspend fun getAddress(
        zipcode: String,
        housenumber: Int,
        suffix: String?
    ): ApiResponse<ResolvedAddress>

    /**
     * A plain function, not a suspend call, so it returns a string from the given profile
     * directly.
     */
    fun hashedId(profile: Profile): String
}
