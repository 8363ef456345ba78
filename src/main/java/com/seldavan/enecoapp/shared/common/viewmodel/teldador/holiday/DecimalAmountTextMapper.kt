/*
 * Wraps decimal amount formatting as a function value, usable wherever a (DecimalAmount) ->
 * String? mapper is expected.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import com.seldavan.enecoapp.util.DecimalAmountFormatter

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount


object DecimalAmountTextMapper : (DecimalAmount) -> String? {

    /**
     * Makes a new formatter on each call.
     */
    override fun invoke(amount: DecimalAmount): String? {
        return DecimalAmountFormatter().format(amount)
    }
}
