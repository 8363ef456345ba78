/*
 * Clears user data by delegating to the repository, as a Koin single instance.
 */
package com.seldavan.enecoapp.shared.usecase.user

import com.seldavan.enecoapp.shared.repository.user.UserRepository
import org.koin.core.annotation.Single

@Single
class ClearUserDataUseCaseImpl(val repository: UserRepository) : ClearUserDataUseCase {
    override suspend fun execute() {
        repository.clearUserData()
    }
}
