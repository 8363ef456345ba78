/*
 * Declares the suspend contract for reading and renaming the user account and for changing or
 * resetting its password. Only getAccountName returns a payload; the others carry NoData.
 */
package com.seldavan.enecoapp.shared.common.model.useraccount

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount

/**
 * Account operations; each result is an ApiResponse of the call's payload.
 */
interface UserAccountModel {
    suspend fun getAccountName(): ApiResponse<UserAccount>
    suspend fun setAccountName(accountName: UserAccount): ApiResponse<NoData>
    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResponse<NoData>

    /**
     * Takes either a username or an email address in a single string.
     */
    suspend fun resetPassword(usernameOrEmail: String): ApiResponse<NoData>
}
