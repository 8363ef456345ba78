/*
 * Implements the account operations by forwarding to root.api. The name and password calls run
 * inside root.withValidToken. resetPassword calls the API directly without that wrapper and sends
 * a reset_password_success event when the call succeeds.
 */
package com.seldavan.enecoapp.shared.common.model.useraccount

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount

class UserAccountCyriTiaModelImpl(val root: CyriTiaAppModel) : UserAccountModel {
    override suspend fun getAccountName() = root.withValidToken { root.api.getAccountName() }

    override suspend fun setAccountName(accountName: UserAccount) =
        root.withValidToken { root.api.setAccountName(accountName) }

    override suspend fun changePassword(oldPassword: String, newPassword: String) =
        root.withValidToken {
            root.api.changePassword(
                oldPassword,
                newPassword
            )
        }

    override suspend fun resetPassword(usernameOrEmail: String) =
        root.api.resetPassword(usernameOrEmail).apply {
            // The event is sent only on Success. Because apply returns its receiver, the original
            // response, failure included, is what the caller gets.
            if (this is Success<*>) {
                sendEvent(
                    event = "reset_password_success",
                )
            }
        }
}
