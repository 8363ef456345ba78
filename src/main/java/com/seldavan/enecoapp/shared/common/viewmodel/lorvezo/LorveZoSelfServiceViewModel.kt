package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceBaseViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

import kotlinx.coroutines.flow.flowOf

/**
 * Self-service menu for the track-and-trace flow, with a fixed set of contact, order and personal
 * data entries.
 */
class LorveZoSelfServiceViewModel(model: AppModel) : NewSelfServiceBaseViewModel(model) {

    /**
     * Analytics uses this screen name to record views of the screen.
     */
    override val screenProperties = ScreenProperties(name = Analytics.Screen.TRACK_AND_TRACE_SELF_SERVICE.screenName)
    /**
     * The chat entry is offered in the contact section instead of as a menu icon.
     */
    override val showChatIconInMenu: Boolean = false

    /**
     * The menu never changes, so a single emission from flowOf is enough; section order here is
     * the order shown.
     */
    override val menuItems = flowOf(listOf(
        ListDefinition.createMenu(
            title = Localization.selfService.contact.header(),
            items = listOf(MenuListItemFactory.createQuestions(NewSelfServiceViewModel.Event.OpenChat))
        ),
        ListDefinition.createMenu(
            title = Localization.selfService.orders.header(),
            items = listOf(MenuListItemFactory.createOrderStatus(NewSelfServiceViewModel.Event.OpenOrderStatus))
        ),
        ListDefinition.createMenu(
            title = Localization.selfService.data.header(),
            items = listOf(MenuListItemFactory.createPersonalData(NewSelfServiceViewModel.Event.OpenPersonalDetails))
        )
    ))

    /**
     * The shared output from the base view model is exposed unchanged.
     */
    override val output: FlowAdapter<NewSelfServiceViewModel.Output> = outputFlow

}
