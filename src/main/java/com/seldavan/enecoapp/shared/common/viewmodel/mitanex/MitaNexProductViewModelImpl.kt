/*
 * Turns a refreshable offer stream into the state of one product screen. mitaNexOffer comes from
 * the offer use case through createRefreshableFlow, next to flowRefreshTrigger, which starts as a
 * Refresh. Each data container it emits is mapped to one Output holding the image, the kind of
 * content to show and the screen the submit action opens. The result is exposed as a FlowAdapter
 * wrapped in viewModelScope. The remaining methods build child dashboard and page view models and
 * send the submit tracking event.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.expired
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.unfortunately
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewModelImpl
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.GetMitaNexOfferUseCase

class MitaNexProductViewModelImpl(
    private val appModel: AppModel,
    getMitaNexOfferUseCase: GetMitaNexOfferUseCase
) : MitaNexProductCommonViewModel() {

    override val flowRefreshTrigger: MutableStateFlow<FlowRefreshTrigger> = MutableStateFlow(FlowRefreshTrigger.Refresh())

    internal val mitaNexOffer = createRefreshableFlow(getMitaNexOfferUseCase::execute)

    private val _output = mitaNexOffer
        .map { container ->
            val offer = container.actualOrStaleData
            // This branch reads actualOrStaleData, so an earlier offer can still pick the submit
            // target while the container is Loading or Failure; image and type look only at the
            // container case.
            val submitViewModelType = when {
                offer == null -> null
                // An offer that is neither available nor active gets no submit target at all.
                !offer.isAvailable && !offer.isActive -> null
                offer.isActive -> SubmitViewModelType.Dashboard
                // Branch order matters: an active offer goes to Dashboard even when mitaNexType is
                // null, and the non-null assertion below only runs after this null check.
                offer.mitaNexType == null -> SubmitViewModelType.OpenAppStore
                // "== true" sends a null flag to the Mandate branch. For example, an inactive,
                // available offer with a type opens Onboarding with the type's code when the flag
                // is true, and an insights mandate otherwise.
                offer.serviceProductInsightsEnabled == true -> SubmitViewModelType.Onboarding(
                    offer.mitaNexType!!.code
                )

                else -> SubmitViewModelType.Mandate(
                    type = Mandate.MandateType.INSIGHTS,
                    hasCloseButton = true,
                    acceptedCompletionEvent = AppModel.Event.REFRESH_HAPPY_POWER
                )
            }
            Output(
                // illustrations
                image = when (container) {
                    is CommonDataContainer.Empty,
                    is CommonDataContainer.Loading -> Images.HAPPY_POWER

                    is CommonDataContainer.Success -> {
                        val data = container.data
                        // An inactive offer that is available but has no type still gets the
                        // unfortunate image, even though its type below is AppNeedsUpdate and not
                        // Error.
                        if (!data.isActive && (!data.isAvailable || data.mitaNexType == null)) {
                            Images.HAPPY_POWER_UNFORTUNATE
                        } else {
                            Images.HAPPY_POWER
                        }
                    }

                    is CommonDataContainer.Failure -> Images.HAPPY_POWER_UNFORTUNATE
                },
                // output type
                type = when (container) {
                    is CommonDataContainer.Empty,
                    is CommonDataContainer.Loading -> Output.OutputType.Loading

                    is CommonDataContainer.Success -> {
                        val data = container.data
                        // Precedence matches the submit branch: being active wins over
                        // unavailability, and unavailability wins over a missing type.
                        when {
                            data.isActive -> Output.OutputType.AlreadySubscribed
                            !data.isAvailable -> Output.OutputType.Error(
                                title = Localization.general.error.unfortunately(),
                                message = Localization.mitaNex.product.error.expired()
                            )

                            // A null mitaNexType is read as the app needing an update, so Offer is
                            // only built with a non-null type.
                            data.mitaNexType == null -> Output.OutputType.AppNeedsUpdate
                            else -> Output.OutputType.Offer(
                                data.mitaNexType!!,
                                data.mitanexHoursTotal.toString()
                            )
                        }
                    }

                    is CommonDataContainer.Failure -> Output.OutputType.Error(
                        title = Localization.general.error.unfortunately(),
                        message = Localization.general.error.tryagain.title()
                    )
                },
                // submit model view type
                submitViewModelType = submitViewModelType
            )
        }

    /**
     * The mapped flow is run in viewModelScope, so emissions stop when that scope ends.
     */
    override val output: FlowAdapter<Output> = _output.wrap(viewModelScope)

    /**
     * Each call builds a new instance with its own new SeldavanMainScope, so no state is shared
     * between calls.
     */
    override fun dashboardViewModel(): MitaNexDashboardCommonViewModel =
        MitaNexDashboardViewModelImpl(appModel, SeldavanMainScope())

    override fun mitaNexPageViewCommonViewModel(mitaNexType: String): MitaNexPageViewCommonViewModel {
        // The raw string is turned into a MitaNexType here, so callers pass the code from
        // Onboarding as-is.
        return MitaNexPageViewModelImpl(appModel, SeldavanMainScope(), MitaNexType.create(mitaNexType))
    }

    /**
     * The tracker gets this view model and runs in viewModelScope, so it does not block the
     * caller.
     */
    override fun sendSubmitEvent() {
        viewModelScope.launch {
            ProductCtaYesTracker(this@MitaNexProductViewModelImpl)()
        }
    }
}
