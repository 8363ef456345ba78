/*
 * Turns the dynamic pricing CMS content into the overview banner's info screen: a title, a
 * navigation bar with a close action, and one markdown section holding the banner body. The
 * content comes from a refreshable state flow that runs the labels use case. Each emission is
 * mapped to a new Output, and the result is wrapped in viewModelScope for the UI to collect.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.map

class TeldeLixOverviewBannerInfoViewModelImpl(
    val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase
) : InfoScreenViewModel() {

    /**
     * The base class supplies the scope and the refresh flag, and both are passed unchanged to the
     * content use case.
     */
    private val _teldeLix = createRefreshableStateFlow { coroutineScope, forceRefresh ->
        getContentForLabelsAsStateUseCase.execute(
            TeldeLixCmsContent.Builder, coroutineScope, forceRefresh)
    }

    override val output: FlowAdapter<Output> = _teldeLix
        .map {
            // The same CMS title is used for the screen output and for the navigation bar.
            val title = it.overviewBannerInfoTitle
            val navigation = NavigationBarDefinition<Event>(
                title =
                it.overviewBannerInfoTitle, showCloseAction = true
            )
            val markdown = createSections(it.overviewBannerInfoBody)
            // The sections are always wrapped as loaded data, so this mapping never produces a
            // loading or error state.
            Output(title, Loadable.data(markdown), navigation)
        }
        .wrap(viewModelScope)

    /**
     * The whole body becomes one markdown section with id "1", drawn in the primary text colour.
     */
    fun createSections(body: String): List<MarkdownV2Section> {
        return listOf(
            MarkdownV2Section(
                "1", MarkdownTextDefinition(
                    text = body,
                    color = ColorToken.TEXT_PRIMARY.sharedColor,
                )
            )
        )
    }
}
