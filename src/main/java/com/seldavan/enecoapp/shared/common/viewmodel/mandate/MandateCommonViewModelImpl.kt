/*
 * Combines the cached mandates with CMS texts into a three-state card output for one mandate type.
 * The combined flow emits again whenever either source emits, and distinctUntilChanged drops
 * repeats of the same state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mandate

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownCmsContent
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shows the card while the mandate of the given type still has to be asked for; its texts are
 * the dashboard's no-mandate texts.
 */
class MandateCommonViewModelImpl(
    appModel: AppModel,
    private val mandateType: Mandate.MandateType,
    scope: CoroutineScope,
) : MandateCommonViewModel, KoinComponent {

    /**
     * Declared before output on purpose: the output initializer reads this delegate during
     * construction, so moving it below would touch an uninitialized delegate.
     */
    private val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase by inject()

    override val output: Flow<MandateCommonViewModel.Output> = combine(
        appModel.mandate.getMandates(false),
        getContentForLabelsAsStateUseCase.execute(EnergyBreakdownCmsContent.Builder, scope),
    ) { mandates, content ->
        val mandate = mandates.actualOrStaleData?.firstOrNull { it.mandateType == mandateType }
        when {
            // Loading is shown only while no mandate of this type is known yet; stale cached data
            // still decides the state during a reload.
            mandate == null && mandates.isLoading -> MandateCommonViewModel.Output.Loading
            // Any other case, including no mandate of this type once loading ends, hides the card.
            mandate?.shouldAskForMandate() == true -> MandateCommonViewModel.Output.Mandate(
                icon = Images.NOTIFICATION_24,
                title = content.noMandateWidgetTitle,
                body = content.noMandateWidgetBody,
                button = content.noMandateWidgetButton,
            )
            else -> MandateCommonViewModel.Output.NoMandate
        }
    }.distinctUntilChanged()
}
