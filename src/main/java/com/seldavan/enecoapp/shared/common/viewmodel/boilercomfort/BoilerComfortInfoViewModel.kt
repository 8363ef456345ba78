/*
 * Abstract info screen view model: callers call next() and observe output for display state and
 * action for requests to open the check, choose a subscription or dismiss.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort

import com.seldavan.enecoapp.shared.common.viewmodel.ViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

abstract class BoilerComfortInfoViewModel : ViewModel() {
  enum class Action {
    OPEN_BOILER_COMFORT_CHECK,
    OPEN_CHOOSE_SUBSCRIPTION,
    DISMISS,
  }

  abstract fun next()

  abstract val output: CFlow<BoilerComfortInfoViewModelOutput>

  abstract val action: CFlow<Action>
}
