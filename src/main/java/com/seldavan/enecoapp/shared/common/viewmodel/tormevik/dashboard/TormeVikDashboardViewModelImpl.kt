/*
 * Decides whether the dashboard is shown by mapping each result of the onboarding use case,
 * delivered through a refreshable flow, into an Output. The mapped flow is wrapped with
 * viewModelScope and exposed as output. provideStyle returns a fixed Style built from spacing
 * tokens, the elevated card style and a divider height of 1.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCase
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

/**
 * Registered with Koin as a single instance, so all injections share this view model and its
 * output flow.
 */
@Single
class TormeVikDashboardViewModelImpl(
    private val hasOnboardedTormeVikUseCase: HasOnboardedTormeVikUseCase,
) : TormeVikDashboardViewModel() {

    private val hasOnboardedRefreshFlow = createRefreshableUseCaseFlow(hasOnboardedTormeVikUseCase::execute)

    // Visible only when the onboarding check succeeded and reported true
    private val _output = hasOnboardedRefreshFlow
        .map { container: CommonDataContainer<Boolean>? ->
            debug("🏎️️ TormeVikDashboardViewModelImpl did onboard? $container")
            // Precedence makes this (isSuccess == true) && (actualOrStaleData ?: false); a null
            // container, a failed result or null data each give false.
            TormeVikDashboardViewModel.Output(
                container?.isSuccess == true && container.actualOrStaleData ?: false,
            )
        }

    override val output: FlowAdapter<TormeVikDashboardViewModel.Output> = _output.wrap(viewModelScope)

    /**
     * The status header starts from NONE on every side and changes only trailing, which copy takes
     * as a token's value rather than the token.
     */
    override fun provideStyle(): Style = Style(
        statusHeaderPadding = Padding(SpacingToken.NONE).copy(trailing = SpacingToken.X_4.value),
        contentPadding = Padding(SpacingToken.NONE, SpacingToken.X_5, SpacingToken.X_6, SpacingToken.X_5),
        cardStyle = appStyling.componentStyleProvider.cardStyleProvider.cardStyle(CardToken.ELEVATED),
        dividerHeight = 1,
    )
}
