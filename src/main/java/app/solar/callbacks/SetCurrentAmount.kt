package app.solar.callbacks

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonViewModel

/** Suspend entry point that delegates to PieceOfSunCommonViewModel.setCurrentAmount. */
suspend fun setCurrentAmount(stukjeZonViewModel: StukjeZonViewModel, amount: Int) {
    // The amount is passed through unchanged; range checks, if any, live in the common view model.
    stukjeZonViewModel.commonViewModel.setCurrentAmount(amount)
}
