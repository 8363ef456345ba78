/*
 * Suspending job returning, as Any?, whatever the account model's root API gives back for the
 * account name.
 */
package app.useraccount.jobs

import com.seldavan.enecoapp.shared.common.model.useraccount.UserAccountCyriTiaModelImpl

class GetAccountNameJob(
    private val accountModel: UserAccountCyriTiaModelImpl
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        accountModel.root.api.getAccountName()
}
