package app.viewmodel

import com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo

/*
		* initiateV2Transaction
	*/
private suspend fun TermBottomSheetViewModel.initiateTermPayment(paymentInfo: PaymentInfo) =
		appModel.paymentsModel.initiateV2Transaction(paymentInfo)
