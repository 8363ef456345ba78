package app.solar.callbacks

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel

/**
 * Suspend entry point that places an order for the amount selected in the view model and returns the order result.
 */
suspend fun buyStukjeZon(stukjeZonConfirmViewModel: StukjeZonConfirmViewModel) = stukjeZonConfirmViewModel.appModel.order.buyStukjeZon(stukjeZonConfirmViewModel.amountToOrder)
