/*
 * Runs the boiler comfort check: the refreshable offer flow is reduced to its loaded data, fed
 * into a BoilerComfortStateModel, and that state model seeds the paged questions view model the
 * screen shows. When the user finishes, saveBoilerComfortCheck passes the collected check to the
 * boiler comfort model, and the Mode given at construction picks the follow-up: refresh the
 * initiating subscription chooser, or build a new one. chooseBoilerComfortSubscriptionViewModel
 * always saves first, so callers need not call both.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortModel
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortStateModel
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortCheckCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck

import kotlin.Unit

class BoilerComfortCheckViewModelImpl(
    private val mode: Mode,
    private val appModel: AppModel
) : BoilerComfortCheckCommonViewModel() {
    /**
     * Where the check was started from; each case picks a different step after saving, and both
     * when blocks below cover all three cases.
     */
    sealed class Mode {
        object Offer : Mode()
        data class FromSubscription(val initiator: ChooseBoilerComfortSubscriptionViewModelImpl) : Mode()
        data class Afco(val offerType: String, val afterSuccessfullCheck: (String) -> Unit) : Mode()
    }

    private val viewModelState =
        BaseCommonViewModel(Unit, viewModelScope)

    private val boilerComfortInfo = viewModelState.createRefreshableFlow(
        appModel.boilerComfortModel::fetchBoilerComfortOfferFlow
    )

    /**
     * Only emissions that carry actual or stale data reach the state model; emissions whose data
     * is null are dropped by filterNotNull, so the state model waits until something has loaded.
     */
    private val boilerComfortStateModel =
        BoilerComfortStateModel(boilerComfortInfo.map { it.actualOrStaleData }.filterNotNull())

    /**
     * start() and totalNumberOfPages are evaluated once, during construction, and rely on
     * boilerComfortStateModel being initialised above; moving this property higher would read it
     * before it is set.
     */
    override val questionsCommonViewModel: QuestionsCommonViewModel =
        QuestionsViewModelImpl(
            boilerComfortStateModel.start(), boilerComfortStateModel.totalNumberOfPages,
            QuestionsViewModelImpl.PagingMode.Pages,
            true,
            QuestionsViewModelImpl.AnalyticsKeys("kc", "check", "choices_abo"), viewModelScope
        )

    override fun saveBoilerComfortCheck(scope: CoroutineScope) {
        // If no check has been collected (null), nothing is saved, but the mode handling below
        // still runs.
        boilerComfortStateModel.boilerComfortCheck?.let(appModel.boilerComfortModel::saveBoilerComfortCheck)
        // todo refresh should be under viewModelScope and maybe is not needed at all?

        when (val mode = mode) {
            is Mode.FromSubscription -> mode.initiator.refresh()
            Mode.Offer, is Mode.Afco -> { }
        }
    }

    override fun chooseBoilerComfortSubscriptionViewModel(scope: CoroutineScope): ChooseBoilerComfortSubscriptionCommonViewModel? =
        saveBoilerComfortCheck(scope)
            .let {
                // FromSubscription yields null because its initiating chooser already exists and
                // was just refreshed by saveBoilerComfortCheck.
                when (val mode = mode) {
                    Mode.Offer -> ChooseBoilerComfortSubscriptionViewModelImpl.createFromBoilerComfortOffer(appModel)
                    is Mode.Afco -> ChooseBoilerComfortSubscriptionViewModelImpl.createFromAfco(appModel, mode.offerType, mode.afterSuccessfullCheck)
                    is Mode.FromSubscription -> null
                }
            }
}
