/*
 * Declares the banner view model's contract: events flow in from the UI, actions describe close or
 * info responses, and the output exposes at most one banner. Subclasses implement three hooks for
 * serving, showing and dismissal.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction

abstract class NbaViewModel : AbstractViewModel<NbaViewModel.Output, NbaViewModel.Event, NbaViewModel.Action>() {
  sealed class Event : AbstractEvent() {
    data object OnServed : Event()
    data object OnShowed : Event()
    data class Close(val actionId: Int?, val treatmentVariationId: Int?) : Event()
    data class ShowBannerInfo(val action: NbaAction) : Event()
  }

  sealed class Action {
    data object Close : Action()
    data class ShowBannerInfo(val action: NbaAction) : Action()
  }

  /**
   * The banner definition is typed by this Event class.
   */
  data class Output(
    val banner: NbaBannerDefinition<Event>?,
  )

  abstract fun servedBanner()
  abstract fun showedBanner()
  /**
   * Both ids may be null, matching the Close event's fields.
   */
  abstract fun dismissedBanner(actionId: Int?, treatmentVariationId: Int?)
}
