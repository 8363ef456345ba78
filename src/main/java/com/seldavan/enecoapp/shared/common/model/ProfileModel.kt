/*
 * Declares profile operations. They cover fetching the profile, selecting and reading an account,
 * updating the first name, the correspondence address and the contact details, and resolving an
 * address from a zipcode, a house number and an optional suffix. Network calls are suspend
 * functions that return nullable ApiResponse values. Local setters such as setNewProfile,
 * selectAccount and updateNextChargeDate are plain functions with no return value.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact

interface ProfileModel {
    /**
     * Synchronous, and derives a String from the given profile.
     */
    fun hashedId(profile: Profile): String

    suspend fun fetchProfile(forceRefresh: Boolean): ApiResponse<Profile>?

    fun setNewProfile(profile: Profile)

    /**
     * Not a suspend function, so selecting an account returns nothing to check.
     */
    fun selectAccount(account: ProfileAccount)

    /**
     * Reads the selected account, and forceRefresh is passed explicitly on every call.
     */
    suspend fun getSelectedAccount(forceRefresh: Boolean): ApiResponse<ProfileAccount>?
    fun updateNextChargeDate(nextChargeDate: String)

    /**
     * Like the other update calls, it returns a nullable NoData response, and a null return must
     * be handled.
     */
    suspend fun updateFirstName(firstName: String): ApiResponse<NoData>?

    suspend fun updateCorrespondenceAddress(address: ProfileAddress): ApiResponse<NoData>?

    suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData>?

    suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?): ApiResponse<ResolvedAddress>?
    fun invalidate()
}
