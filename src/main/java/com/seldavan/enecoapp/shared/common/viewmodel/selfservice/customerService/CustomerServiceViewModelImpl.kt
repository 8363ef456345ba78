/*
 * Works out which feedback form to offer from the app's model data. Each emission of the model's
 * data flow is mapped to a FeedbackType, and the config key for that form is looked up from the
 * type. The resulting Output flow is wrapped in the view model scope and exposed as output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice.customerService

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CustomerServiceViewModelImpl(private val appModel: AppModel) : CustomerServiceViewModel() {
    private val feedbackOutput: Flow<Output> =
        appModel.modelData.dataFlow.map {
            // A null model or account, or a false flag, gives UNAVAILABLE; for example, an account
            // with dynamic pricing while dynamic pricing feedback is off gets UNAVAILABLE, not
            // GENERAL.
            val type = when {
                it?.selectedAccount?.hasDynamicPricing == true && appConfiguration.hasDynamicPricingFeedback -> FeedbackType.DYNAMIC_PRICING
                it?.selectedAccount?.hasDynamicPricing == false && appConfiguration.hasGeneralFeedback -> FeedbackType.GENERAL
                else -> FeedbackType.UNAVAILABLE
            }
            Output(
                feedbackType = type,
                feedbackRemoteConfigKey = getFeedbackFormConfigKey(type)
            )
        }

    override val output: FlowAdapter<Output> = feedbackOutput.wrap(viewModelScope)

    /**
     * The when is exhaustive over the enum, so adding a FeedbackType requires a new branch here.
     */
    private fun getFeedbackFormConfigKey(feedbackType: FeedbackType): RemoteConfigKey? = when (feedbackType) {
        FeedbackType.DYNAMIC_PRICING -> RemoteConfigKey.DP_FEEDBACK_FORM_ID
        FeedbackType.GENERAL -> RemoteConfigKey.GENERAL_FEEDBACK_FORM_ID
        FeedbackType.UNAVAILABLE -> null
    }
}
