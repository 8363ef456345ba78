/*
 * Declares a suspending operation that asks for the MitaNex offer to be cleared.
 */
package com.seldavan.enecoapp.shared.usecase.happypoweroffer

interface ClearMitaNexOfferUseCase {
    suspend fun execute(): Unit
}
