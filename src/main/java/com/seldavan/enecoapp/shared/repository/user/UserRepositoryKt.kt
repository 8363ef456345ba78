/*
 * Lets callers flush a Realm type by naming it as a type argument instead of passing its class.
 */
@file:JvmName("UserRepositoryKt")

package com.seldavan.enecoapp.shared.repository.user

import io.realm.kotlin.types.RealmObject

/**
 * Helper method for [UserRepository.flush].
 */
public suspend inline fun <reified T : RealmObject> UserRepository.flush() {
    flush(T::class)
}
