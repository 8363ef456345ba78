/*
 * Declares a suspending operation that clears stored user data.
 */
package com.seldavan.enecoapp.shared.usecase.user

interface ClearUserDataUseCase {
    suspend fun execute()
}
