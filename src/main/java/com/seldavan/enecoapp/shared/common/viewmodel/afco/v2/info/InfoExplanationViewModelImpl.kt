/*
 * Turns the given title and description into one screen state and exposes it, bound to
 * viewModelScope, as the view model's output. The description becomes a single markdown section in
 * primary text color. The title serves both as the screen title and as the navigation bar title.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.info

import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.flow

/**
 * Shows the title and description it is given (the explanation texts of the afco screens) as one
 * markdown section under a navigation bar with a close action.
 */
internal class InfoExplanationViewModelImpl(
    private val title: String,
    private val description: String
) : InfoScreenViewModel() {

    /**
     * The flow emits exactly once and then completes. Its only emission is already the
     * Loadable.data state, so observers receive no loading state first.
     */
    override val output: FlowAdapter<InfoScreenViewModel.Output> = flow {
        emit(
            Output(
                title = title,
                sections = Loadable.data(
                    listOf(MarkdownV2Section("1", MarkdownTextDefinition(description, ColorToken.TEXT_PRIMARY.sharedColor)))
                ),
                navigationBarProperties = NavigationBarDefinition(
                    title = title,
                    showCloseAction = true,
                    onCloseClicked = Event.CloseScreen
                )
            )
        )
    }.wrap(viewModelScope)

}
