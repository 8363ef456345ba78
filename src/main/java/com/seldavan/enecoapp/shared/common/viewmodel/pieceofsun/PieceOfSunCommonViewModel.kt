/*
 * Declares the contract for a view model behind a piece-of-sun calculator screen. Callers collect
 * output, a CFlow of Output snapshots, and change the selected amount through the suspend
 * increase, decrease and set calls or through refresh. Button images and the state model are read
 * directly, and order and product view models come from their factory methods. The companion
 * constants hold the initial amount bounds and yearly energy figures.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun

import com.seldavan.enecoapp.shared.common.images.LightAndDarkImage
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.next
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.LoadableAttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.OrderCommonViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

interface PieceOfSunCommonViewModel {
    /**
     * Each emission is one complete Output value, so a view can render from the latest snapshot
     * alone.
     */
    val output: CFlow<Output>
    val buttons: Buttons
    val stukjeZonStateModel: StukjeZonStateModel

    fun orderViewModel(): OrderCommonViewModel
    fun productViewModel(): PieceOfSunProductCommonViewModel

    suspend fun onIncreaseAmountClicked()
    suspend fun onDecreaseAmountClicked()
    fun refresh()

    /**
     * Suspends like the increase and decrease handlers, so it must be called from a coroutine.
     */
    suspend fun setCurrentAmount(newAmount: Int)

    /**
     * Every loadable text defaults to Loading and every enabled flag to false, so a default Output
     * shows a loading screen with disabled controls. The bottom button text is the exception and
     * starts with a localized label. yearsPerAmount starts at 5, the same as YEARS_PER_AMOUNT.
     */
    data class Output(
        val selectedAmount: Int = 0,
        val yearsPerAmount: Int = 5,
        val stukjeZon: StukjeZonOffer? = null,
        val isError: Boolean = false,

        val header: LoadableAttributedText = LoadableAttributedText.Loading,

        val subHeader: LoadableAttributedText = LoadableAttributedText.Loading,

        val decreaseButtonEnabled: Boolean = false,
        val currentAmountLabel: LoadableAttributedText = LoadableAttributedText.Loading,
        val increaseButtonEnabled: Boolean = false,

        val reductionAmount: LoadableAttributedText = LoadableAttributedText.Loading,
        val reductionAmountLabel: String = "",

        val oneTimeCosts: LoadableAttributedText = LoadableAttributedText.Loading,
        val oneTimeCostsLabel: String = "",

        val savingAmount: LoadableAttributedText = LoadableAttributedText.Loading,
        val savingAmountLabel: String = "",

        val summaryPrimaryText: LoadableAttributedText = LoadableAttributedText.Loading,
        val summarySecondaryText: LoadableAttributedText = LoadableAttributedText.Loading,
        val summaryTertiaryText: LoadableAttributedText = LoadableAttributedText.Loading,

        val showInformationButton: Boolean = false,

        val bottomTitle: LoadableAttributedText = LoadableAttributedText.Loading,
        val bottomSubtitle: LoadableAttributedText = LoadableAttributedText.Loading,
        val bottomSubtitleLabel: LoadableAttributedText = LoadableAttributedText.Loading,
        val bottomButtonEnabled: Boolean = false,
        val bottomButtonText: AttributedText.Text = Localization.solarinsight.pieceOfSunCalculator.button.next().attributed(FontToken.BODY_M_STRONG),
        val bottomButtonColor: ButtonColor = ButtonColor.RED
    ) {
        enum class ButtonColor {
            RED,
            GREEN
        }
    }

    data class Buttons(
        val decrease: StateButton,
        val increase: StateButton,
    ) {
        /**
         * Holds a light and dark image for each of the button's two states.
         */
        data class StateButton(
            val enabled: LightAndDarkImage,
            val disabled: LightAndDarkImage,
        )
    }

    enum class FlowType {
        AFCO,

        SALES,
    }

    companion object {
        const val MIN_INITIAL_AMOUNT: Int = 1
        const val MAX_INITIAL_AMOUNT: Int = 3
        const val YEARS_PER_AMOUNT: Int = 5
        /**
         * With these figures, the maximum initial amount of 3 pieces gives 3 × 250 = 750 kWh a
         * year, against an average usage of 2800.
         */
        const val YEARLY_KWH_PER_PIECE = 250
        const val YEARLY_KWH_AVERAGE_USAGE = 2800
        /**
         * Negative, so it lies outside the initial range of 1 to 3 and cannot be confused with a
         * real selection.
         */
        const val UNSET_AMOUNT: Int = -1
    }
}
