/*
 * Suspending job that, when invoked, sends the old and new passwords to the account model's root
 * API and returns its untyped result.
 */
package app.useraccount.jobs

import com.seldavan.enecoapp.shared.common.model.useraccount.UserAccountCyriTiaModelImpl

class ChangePasswordJob(
    private val accountModel: UserAccountCyriTiaModelImpl,
    private val oldPassword: String,
    private val newPassword: String
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        accountModel.root.api.changePassword(
            oldPassword, newPassword
        )
}
