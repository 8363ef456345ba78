/*
 * Embedded Realm object holding an account's user name and last login, convertible to
 * ProfileUserAccount.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import io.realm.kotlin.types.EmbeddedRealmObject

open class ProfileUserAccountDatabaseModel : EmbeddedRealmObject {
    var userName: String? = null
    var lastLogin: String? = null

    /**
     * Copies both fields as they are, so nulls stay null.
     */
    fun toDomainModel(): ProfileUserAccount {
        return ProfileUserAccount(
            userName = this.userName,
            lastLogin = this.lastLogin
        )
    }
}
