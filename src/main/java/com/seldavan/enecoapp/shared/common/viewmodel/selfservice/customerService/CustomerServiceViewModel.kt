/*
 * Defines the customer service view model's contract, whose Output pairs the feedback type to show
 * with the remote config key for its form; Event and Action are sealed here with no cases.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

abstract class CustomerServiceViewModel : AbstractViewModel<CustomerServiceViewModel.Output, CustomerServiceViewModel.Event, CustomerServiceViewModel.Action>() {
    sealed class Event : AbstractEvent()
    sealed class Action

    data class Output(
        val feedbackType: FeedbackType,
        val feedbackRemoteConfigKey: RemoteConfigKey?
    )
}
