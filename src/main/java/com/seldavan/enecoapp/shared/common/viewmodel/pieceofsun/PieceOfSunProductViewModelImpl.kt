/*
 * Turns the solar offer stream into content for a piece-of-sun product page. Each container from a
 * refreshable offer flow passes through a map that picks the output by state: loading gives an
 * empty default output, failure gives an error output, and any other state builds sections from
 * whatever offer data is present, current or stale. Mode sets how much is shown: FULL adds a top
 * section and a bottom button, LIGHT leaves both out. The result is a wrapped flow, and
 * selectViewModel passes the user on to a sales selection view model on the same scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.pieceofsun

import com.seldavan.enecoapp.shared.common.domain.solar.productExplainImage
import com.seldavan.enecoapp.shared.common.domain.solar.productImage
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableAttributedText
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Mode is fixed at construction, so the shape of this instance's output never changes; appModel is
 * kept for selectViewModel.
 */
class PieceOfSunProductViewModelImpl(
    mode: Mode, private val appModel: AppModel, scope: CoroutineScope
) : BaseCommonViewModel<Unit>(Unit, scope),
    PieceOfSunProductCommonViewModel {

    /**
     * Offer containers, refreshable through the base class; every emission goes through the map
     * below.
     */
    private val _stukjeZonOffer = createRefreshableFlow(appModel.solar::stukjeZonOfferFlow)

    /**
     * Loading and Failure are matched first, so a container in either state never reaches the data
     * branch, even if it carries stale data.
     */
    private val _output = _stukjeZonOffer.map { container ->
        when (container) {
            is CommonDataContainer.Loading -> PieceOfSunProductCommonViewModel.Output()
            is CommonDataContainer.Failure -> PieceOfSunProductCommonViewModel.Output(isError = true)
            else -> {
                // With no current or stale offer, let is skipped and the map emits null. Missing
                // offer texts become empty strings through orEmpty, so a section is still built
                // with a blank header or text instead of being dropped. The chat texts come from
                // Localization, not the offer, so they are the same for every offer.
                container.actualOrStaleData?.let { offer ->
                    PieceOfSunProductCommonViewModel.Output(
                        topSection = takeIf { mode == Mode.FULL }?.let { PieceOfSunProductCommonViewModel.Output.Section(
                            header = offer.productTitle.orEmpty().attributed(FontToken.HEADING_M).asLoadableAttributedText,
                            text = offer.productDescription.orEmpty().attributed(FontToken.BODY_M_DEFAULT).asLoadableAttributedText,
                            image = offer.productImage
                        ) },
                        mainSection = PieceOfSunProductCommonViewModel.Output.Section(
                            header = offer.productExplainTitle.orEmpty().attributed(FontToken.HEADING_S).asLoadableAttributedText,
                            text = offer.productExplainDescription.orEmpty().attributed(
                                FontToken.BODY_M_DEFAULT).asLoadableAttributedText,
                            image = offer.productExplainImage
                        ),
                        footer = PieceOfSunProductCommonViewModel.Output.Footer(
                            header = offer.productTeaserTitle.orEmpty().attributed(
                                FontToken.HEADING_S
                            ).asLoadableAttributedText,
                            text = offer.productTeaserDescription.orEmpty().attributed(
                                FontToken.BODY_M_DEFAULT).asLoadableAttributedText,
                        ),
                        chatSection = PieceOfSunProductCommonViewModel.Output.ChatSection(
                            header = Localization.solarinsight.pieceOfSunProduct.chat.header().attributed(
                                FontToken.HEADING_S).asLoadableAttributedText,
                            text = Localization.solarinsight.pieceOfSunProduct.chat.text().attributed(
                                FontToken.BODY_M_DEFAULT).asLoadableAttributedText,
                            button = Localization.solarinsight.pieceOfSunProduct.chat.button()
                                .attributed(FontToken.BODY_S_STRONG)
                                .asLoadableAttributedText
                        ),
                        hasBottomButton = mode == Mode.FULL
                    )
                }
            }
        }
    }

    // Containers without data map to null and are skipped
    override val output: CFlow<PieceOfSunProductCommonViewModel.Output> = _output.filterNotNull().wrap()

    /**
     * Each call builds a new selection view model on this one's baseScope, in the SALES flow with
     * no code; its own productViewModel opens this class again in LIGHT mode.
     */
    override fun selectViewModel(): PieceOfSunCommonViewModel = PieceOfSunViewModelImpl(
        appModel = appModel,
        scope = baseScope,
        flowType = PieceOfSunCommonViewModel.FlowType.SALES,
        code = null
    )

    /**
     * FULL shows the top section and sets hasBottomButton; LIGHT, which the selection view model
     * requests, leaves out both.
     */
    enum class Mode { FULL, LIGHT }

}
