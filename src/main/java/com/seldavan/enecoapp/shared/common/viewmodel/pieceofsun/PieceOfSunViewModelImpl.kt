/*
 * Drives the piece-of-sun amount picker. The selected amount lives in a state flow, which is
 * combined with the refreshable solar offer flow; PieceOfSunOutputBuilder turns each pair into
 * screen output, and null results are dropped. Plus and minus clicks change the amount one step at
 * a time, but only after setCurrentAmount has first set it. The class also exposes fixed icon sets
 * for the two buttons, currency formatting helpers and a state model. From here the user can move
 * to an order view model, seeded with the current amount and the same offer flow, or to a LIGHT
 * product view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.images.LightAndDarkImage
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.OrderCommonViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class PieceOfSunViewModelImpl(
    private val appModel: AppModel,
    scope: CoroutineScope,
    internal val flowType: PieceOfSunCommonViewModel.FlowType,
    code: String?) : BaseCommonViewModel<Unit>(Unit, scope), PieceOfSunCommonViewModel {

    /**
     * Has no initial value and is never assigned in this class; reading stukjeZonStateModel before
     * it is set throws UninitializedPropertyAccessException.
     */
    internal lateinit var _stukjeZonStateModel: StukjeZonStateModel
    override val stukjeZonStateModel: StukjeZonStateModel
        get() = _stukjeZonStateModel

    private val stukjeZonOffer = createRefreshableFlow(appModel.solar::stukjeZonOfferFlow)

    // -1 means no amount has been selected yet
    private val selectedAmount: MutableStateFlow<Int> = MutableStateFlow(-1)

    /**
     * Enabled icons are red and disabled ones grey; each state has an outline image for the light
     * theme and a filled one for the dark theme.
     */
    override val buttons = PieceOfSunCommonViewModel.Buttons(
        decrease = PieceOfSunCommonViewModel.Buttons.StateButton(
            enabled = LightAndDarkImage(
                lightImage = Images.IC_MINUS_CIRCLE_OUTLINE_RED,
                darkImage = Images.IC_MINUS_CIRCLE_FILLED_RED
            ),
            disabled = LightAndDarkImage(
                lightImage = Images.IC_MINUS_CIRCLE_OUTLINE_GREY,
                darkImage = Images.IC_MINUS_CIRCLE_FILLED_GREY
            )
        ),
        increase = PieceOfSunCommonViewModel.Buttons.StateButton(
            enabled = LightAndDarkImage(
                lightImage = Images.IC_PLUS_CIRCLE_OUTLINE_RED,
                darkImage = Images.IC_PLUS_CIRCLE_FILLED_RED
            ),
            disabled = LightAndDarkImage(
                lightImage = Images.IC_PLUS_CIRCLE_OUTLINE_GREY,
                darkImage = Images.IC_PLUS_CIRCLE_FILLED_GREY
            )
        )
    )

    private val outputBuilder = PieceOfSunOutputBuilder(this)

    /**
     * combine waits until both flows have emitted once, then recomputes on every new amount or
     * offer; a null from the builder is removed by the filter on output.
     */
    private val _output = combine(
        selectedAmount,
        stukjeZonOffer,
    ) { amount, offer -> outputBuilder(amount, offer) }

    override val output: CFlow<PieceOfSunCommonViewModel.Output> = _output.filterNotNull().wrap()

    private suspend fun changeCurrentAmount(changeAmount: Int) {
        // While the amount is -1, clicks do nothing. Otherwise the step is added with no bounds
        // here: 3 with a decrease gives 2, and 0 with a decrease gives -1, which the check then
        // treats as unset.
        if (selectedAmount.value != -1) {
            val newAmount = selectedAmount.value + changeAmount
            setCurrentAmount(newAmount)
        }
    }

    /**
     * Both helpers fall back to an empty string when the formatter returns null; this one keeps
     * fractions, the short one uses the no-fractions formatter.
     */
    internal fun getLongFormattedAmount(amount: CurrencyAmount) =
        CurrencyFormatter.default.string(amount) ?: ""

    internal fun getShortFormattedAmount(amount: CurrencyAmount) =
        CurrencyFormatter.noFractions.string(amount) ?: ""

    override suspend fun onDecreaseAmountClicked() = changeCurrentAmount(-1)

    override suspend fun onIncreaseAmountClicked() = changeCurrentAmount(1)

    /**
     * Stores the value as given, with no clamping, and is the only way out of the -1 state.
     */
    override suspend fun setCurrentAmount(newAmount: Int) {
        selectedAmount.value = newAmount
    }

    /**
     * Reads selectedAmount once, when called, so later clicks don't change the order's amount; the
     * same offer flow object is passed on.
     */
    override fun orderViewModel() = OrderCommonViewModelImpl.pieceOfSunOrderViewModel(
        scope = baseScope,
        appModel = appModel,
        amount = selectedAmount.value,
        stukjeZonOfferFlow = stukjeZonOffer
    )

    /**
     * LIGHT mode, so the product view model leaves out its top section and bottom button.
     */
    override fun productViewModel() = PieceOfSunProductViewModelImpl(
        mode = PieceOfSunProductViewModelImpl.Mode.LIGHT,
        appModel = appModel,
        scope = baseScope
    )
}
