/*
 * Suspending contract that clears cached Nba data and completes with no result.
 */
package com.seldavan.enecoapp.shared.usecase.nba

interface ClearNbaCacheUseCase {
    suspend fun execute()
}
