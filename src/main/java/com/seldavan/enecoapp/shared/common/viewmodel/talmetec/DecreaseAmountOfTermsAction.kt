/*
 * Lowers the state's term count by one, never below two: a null count counts as two, and at two
 * the state comes back unchanged and no click is reported.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

internal class DecreaseAmountOfTermsAction(
    private val state: TalmeTecState,
    private val viewModel: TalmeTecCommonViewModelImpl
) {
    private val minimumAmountOfTerms = 2

    suspend operator fun invoke(): TalmeTecState {
        val currentAmount = state.amountOfTerms ?: minimumAmountOfTerms

        if (currentAmount == minimumAmountOfTerms) {
            return state
        }

        viewModel.onButtonClicked("Decrease_minus", TalmeTecCommonViewModel.Step.AMOUNT_OF_TERMS)
        return state.copy(amountOfTerms = currentAmount - 1)
    }
}
