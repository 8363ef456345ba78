package com.seldavan.enecoapp.shared.networklegacy.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact

/**
 * Profile access for the legacy network layer. Suspending calls return nullable results. The plain
 * functions (setNewProfile, selectAccount, updateNextChargeDate, invalidate) neither suspend nor
 * return a value.
 */
interface ProfileModel {
    suspend fun getSelectedAccount(forceRefresh: Boolean): ProfileAccount?
    suspend fun fetchProfile(forceRefresh: Boolean): Profile?
    suspend fun updateContact(contact: ProfileContact): Profile?
    suspend fun updateFirstName(firstName: String): Profile?
    suspend fun updateCorrespondenceAddress(address: ProfileAddress): Profile?
    suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?): ProfileAddress?

    fun hashedId(profile: Profile): String
    fun setNewProfile(profile: Profile)
    fun selectAccount(account: ProfileAccount)
    fun updateNextChargeDate(nextChargeDate: String)
    fun invalidate()
}
