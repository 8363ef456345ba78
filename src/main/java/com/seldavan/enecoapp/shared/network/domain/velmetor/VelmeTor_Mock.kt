/*
 * Supplies a fixed mock summary with no next charge date, both flags true, a zero outstanding
 * amount and empty invoice lists.
 */
package com.seldavan.enecoapp.shared.network.domain.velmetor

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.toCurrency

val VelmeTor.Companion.velmeTor : VelmeTor get() {
    return VelmeTor(null, true, true,
            DecimalAmount.zero.toCurrency(), listOf(), listOf(), listOf())
}
