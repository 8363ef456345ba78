/*
 * Declares a stream of the selected profile account in a data container, with an option to force a
 * fresh load.
 */
package com.seldavan.enecoapp.shared.usecase.profile

import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccount
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetSelectedProfileUseCase {
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<ProfileAccount>>
}
