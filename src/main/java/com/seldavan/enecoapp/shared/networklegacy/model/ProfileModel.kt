/*
 * Declares profile access for the legacy network layer: loading the profile and the selected
 * account, changing the contact, first name and correspondence address, and resolving an address
 * from a zipcode and house number.
 */
package com.seldavan.enecoapp.shared.networklegacy.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact

/**
 * Profile access for the legacy network layer. Suspending calls return the API response. The plain
 * functions (setNewProfile, selectAccount, updateNextChargeDate, invalidate) neither suspend nor
 * return a value.
 */
interface ProfileModel {
    /**
     * The payload type is nullable, so a successful response may still carry no selected account.
     */
    suspend fun getSelectedAccount(forceRefresh: Boolean): ApiResponse<ProfileAccount?>
    suspend fun fetchProfile(forceRefresh: Boolean): ApiResponse<Profile>
    /**
     * These three updates return NoData, so the ApiResponse tells callers only whether the change
     * went through.
     */
    suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData>
    suspend fun updateFirstName(firstName: String): ApiResponse<NoData>
    suspend fun updateCorrespondenceAddress(address: ProfileAddress): ApiResponse<NoData>
    suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?): ApiResponse<ResolvedAddress>

    /**
     * Takes the profile as an argument rather than reading a stored one, and is the only plain
     * function that returns a value.
     */
    fun hashedId(profile: Profile): String
    fun setNewProfile(profile: Profile)
    fun selectAccount(account: ProfileAccount)
    fun updateNextChargeDate(nextChargeDate: String)
    fun invalidate()
}
