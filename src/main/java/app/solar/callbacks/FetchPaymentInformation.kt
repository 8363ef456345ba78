package app.solar.callbacks

import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel

/**
 * Suspend entry point that fetches the payment information without forcing a refresh.
 */
suspend fun fetchPaymentInformation(stukjeZonConfirmViewModel: StukjeZonConfirmViewModel) =
    stukjeZonConfirmViewModel.appModel.paymentInformationModel.fetchPaymentInformation(false)
