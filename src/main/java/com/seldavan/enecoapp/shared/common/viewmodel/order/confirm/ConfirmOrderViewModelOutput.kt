/*
 * Immutable snapshot of everything the confirm-order screen shows, mostly as preformatted strings,
 * plus the current state of placing the order.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput
import com.seldavan.enecoapp.shared.network.domain.afco.TermsAndConditionsLink

/**
 * Nullable fields (image, one-off price, start date, legal block, terms text and links) may be
 * absent, so the screen must handle null; the yearly price reuses the check-order output's
 * PricePerYear type.
 */
data class ConfirmOrderViewModelOutput(
    val image: Image?,
    val title: String,
    val text: String,
    val name: String,
    val bankAccount: String,
    val address: String,
    val phoneNumber: String,
    val email: String,
    val items: List<String>,
    val totalPricePerMonth: String,
    val totalPricePerYear: CheckOrderViewModelOutput.PricePerYear,
    val totalPriceOneOff: String?,
    val footer: String,
    val placeOrderState: CommonLoadingState,
    val contractStartDate: String?,
    val legalInformation: LegalInformation?,
    val termsAndConditionsText: AttributedText?,
    val termsAndConditions: List<TermsAndConditionsLink>?
)
