/*
 * Holds an amount and applies it to any given state, returning a copy in which only amount
 * differs.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

public class CopyStateWithAmount(
    private val amount: CurrencyAmount,
) {
    public operator fun invoke(state: InstallmentAmountViewModelImpl.State): InstallmentAmountViewModelImpl.State = state.copy(
        amount = amount,
    )
}
