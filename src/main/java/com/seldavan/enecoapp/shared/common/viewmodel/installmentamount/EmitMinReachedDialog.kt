/*
 * Formats the captured amount without fractions and sends it to the view model's action stream as
 * a ShowMinReachedDialog action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

public class EmitMinReachedDialog(
    private val amount: CurrencyAmount,
    private val viewModelImpl: InstallmentAmountViewModelImpl,
) {
    public suspend operator fun invoke() {
        // Suspends until the emission is accepted; a null formatter result becomes an empty
        // string, so the action always receives a String.
        viewModelImpl._action.emit(
            InstallmentAmountViewModel.Action.ShowMinReachedDialog(
                CurrencyFormatter.noFractions.string(amount) ?: "",
            ),
        )
    }
}
