package com.seldavan.enecoapp.boilercomfort.intro

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

/**
 * What the boiler comfort intro shows: the prices, the texts of their explanation dialogs (null
 * without offer info) and the promotion.
 */
data class BoilerComfortIntroViewData(
    val loadingState: CommonLoadingState,
    val pricePerMonth: AttributedText,
    val kickbackPricePerMonth: AttributedText,
    val yearlyMaintenancePricePerMonth: AttributedText,
    val maintenanceDialogTitle: String?,
    val maintenanceDialogBody: String?,
    val materialPricePerMonth: AttributedText,
    val materialDialogTitle: String?,
    val materialDialogBody: String?,
    val promotion: String?,
    val showPromotion: Boolean,
    val bodyText: String,
    val subscriptionsText: String,
)
