@file:JvmName("UserRepositoryKt")

package com.seldavan.enecoapp.shared.repository.user

import We.k_2

/**
 * Helper method for [UserRepository.flush].
 */
public suspend inline fun <reified T : k_2> UserRepository.flush() {
    // Reified type lets callers write flush<Foo>() instead of passing Foo::class explicitly.
    flush(T::class)
}
