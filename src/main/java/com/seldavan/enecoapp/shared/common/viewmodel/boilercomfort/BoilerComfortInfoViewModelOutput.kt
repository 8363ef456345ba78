/*
 * Immutable display state for the boiler comfort info screen, holding loading state, formatted
 * monthly prices and texts; the nullable fields may be absent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort

import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState

data class BoilerComfortInfoViewModelOutput(
  val loadingState: CommonLoadingState,
  val promotion: String?,
  val pricePerMonth: AttributedText?,
  val yearlyMaintenancePricePerMonth: AttributedText?,
  val materialPricePerMonth: AttributedText?,
  val bodyText: String,
  val subscriptionsText: String,
  val yearlyMaintenanceInfo: Info?,
  val materialInfo: Info?,
) {
  /**
   * Title and message pair; the parent holds null where no such explanation is given.
   */
  data class Info(
    val title: String,
    val message: String,
  )
}
