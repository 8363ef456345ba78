package com.seldavan.enecoapp.shared.common.model.useraccount

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount

/**
 * Account operations; every result is an ApiResponse of unspecified payload type.
 */
interface UserAccountModel {
    suspend fun getAccountName(): ApiResponse<*>
    suspend fun setAccountName(accountName: UserAccount): ApiResponse<*>
    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResponse<*>

    suspend fun resetPassword(usernameOrEmail: String): ApiResponse<*>
}
