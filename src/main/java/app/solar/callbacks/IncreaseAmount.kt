package app.solar.callbacks

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonViewModel

/** Suspend entry point that delegates to PieceOfSunCommonViewModel.onIncreaseAmountClicked. */
suspend fun increaseAmount(stukjeZonViewModel: StukjeZonViewModel) {
    // Any limit on the amount is applied by the common view model, not here.
    stukjeZonViewModel.commonViewModel.onIncreaseAmountClicked()
}
