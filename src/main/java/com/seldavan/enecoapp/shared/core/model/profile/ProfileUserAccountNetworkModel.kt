/*
 * Decoded account data that copies its two strings into a Realm record or a ProfileUserAccount,
 * with a reverse extension for sending the domain object back.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileUserAccountNetworkModel(
    val userName: String? = null,
    val lastLogin: String? = null,
) {
    fun toDatabaseModel() = ProfileUserAccountDatabaseModel().apply {
        userName = this@ProfileUserAccountNetworkModel.userName
        lastLogin = this@ProfileUserAccountNetworkModel.lastLogin
    }

    fun toDomainModel() = ProfileUserAccount(
        userName = userName,
        lastLogin = lastLogin,
    )
}

/**
 * Both fields are copied unchanged, nulls included.
 */
fun ProfileUserAccount.toNetworkModel(): ProfileUserAccountNetworkModel =
    ProfileUserAccountNetworkModel(userName = userName, lastLogin = lastLogin)
