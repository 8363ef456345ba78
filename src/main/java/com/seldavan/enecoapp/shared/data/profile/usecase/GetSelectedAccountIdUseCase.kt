/*
 * Exposes the selected account id as a nullable Flow, and forceRefresh defaults to false.
 */
package com.seldavan.enecoapp.shared.data.profile.usecase

import kotlinx.coroutines.flow.Flow

interface GetSelectedAccountIdUseCase {
    fun execute(forceRefresh: Boolean = false): Flow<String?>
}
