package com.seldavan.enecoapp.shared.usecase.dongle

import Og.j_2

/**
 * Removes the pairing of the current dongle.
 */
interface UnpairDongleUseCase {
    fun execute(): j_2<*>
}
