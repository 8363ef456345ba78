package com.seldavan.enecoapp.shared.usecase.institutions

import kotlinx.coroutines.flow.Flow

/**
 * Contract returning institutions data as an untyped flow.
 */
interface GetInstitutionsUseCase {
    fun execute(showRealTimeHome: Boolean): Flow<*>
}
