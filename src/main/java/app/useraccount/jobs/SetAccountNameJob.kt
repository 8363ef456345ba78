/*
 * Suspending job that, when invoked, passes the captured UserAccount to setAccountName on the
 * account model's root API and returns its untyped result; nothing is sent before invocation.
 */
package app.useraccount.jobs

import com.seldavan.enecoapp.shared.common.model.useraccount.UserAccountCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount

class SetAccountNameJob(
    private val accountModel: UserAccountCyriTiaModelImpl,
    private val userAccount: UserAccount
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        accountModel.root.api.setAccountName(userAccount)
}
