package app.viewmodel

import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo

/*
		* initiateV2Transaction
	*/
private suspend fun InvoicesBottomSheetViewModel.initiateBottomSheetPayment(paymentInfo: PaymentInfo) =
		appModel.paymentsModel.initiateV2Transaction(paymentInfo)
