/*
 * Builds the state of a settings-style menu screen and turns taps on its items into navigation
 * actions. A flag flow from the realtime mandate use case selects which institutions are
 * requested, and the latest result is combined with CMS labels from the content use case. Each
 * section becomes a titled menu list whose items carry an Event, and the result is exposed as a
 * FlowAdapter that skips repeated equal outputs. When a menu item is tapped, its Event comes back
 * through handleEvent, which maps it to the matching Action one to one.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.institutions

import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionMenuItem
import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionMenuSection
import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionsSection
import com.seldavan.enecoapp.shared.network.model.content.group.InstitutionsCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.dongle.ShowRealtimeThuisMandateUseCase
import com.seldavan.enecoapp.shared.usecase.institutions.GetInstitutionsUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

class InstitutionsViewModelImpl(
    private val getInstitutionsUseCase: GetInstitutionsUseCase,
    private val showRealTimeThuisMandateUseCase: ShowRealtimeThuisMandateUseCase,
    private val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    private val analyticsEvents: AnalyticsEvents,
) : InstitutionsViewModel() {

    /**
     * Collected in viewModelScope, this CMS content supplies the screen title and every section
     * and item title used below.
     */
    private val _content = getContentForLabelsAsStateUseCase.execute(
        InstitutionsCmsContent.Builder,
        viewModelScope,
    )

    /**
     * All spacing, colour and list values come from shared design tokens, so no sizes are
     * hard-coded in this screen.
     */
    override fun provideStyle(): InstitutionsViewModel.Style =
        InstitutionsViewModel.Style(
            titleBottomPadding = SpacingToken.X_4.value,
            sectionBottomPadding = SpacingToken.X_4.value,
            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
            listStyleToken = ListToken.SETTING,
        )

    /**
     * A getter, so a new ScreenProperties with the SETTINGS screen name is built on every access.
     */
    override val screenProperties: ScreenProperties
        get() = ScreenProperties(Analytics.Screen.SETTINGS.screenName)

    /**
     * flatMapLatest cancels the previous institutions request whenever the flag emits again. Any
     * container other than Success, such as loading or error, counts as false: Success(true)
     * requests execute(true), while an error requests execute(false).
     */
    private val _institutions = showRealTimeThuisMandateUseCase.execute().flatMapLatest { dataContainer ->
        val showRealtime = (dataContainer as? CommonDataContainer.Success<Boolean>)?.data ?: false

        getInstitutionsUseCase.execute(showRealtime)
    }

    /**
     * combine emits nothing until both the institutions flow and the content flow have emitted
     * once, then emits again whenever either changes.
     */
    private val _output = combine(_institutions, _content) { institutions, contentData ->
        // Stale sections are still shown; without any data the menu is empty.
        Output(
            header = NavigationBarDefinition(title = contentData.screenTitle),
            menu = handleSections(institutions.actualOrStaleData.orEmpty(), contentData)
        )
    }
    /**
     * distinctUntilChanged drops an Output that compares equal to the one before it, so collectors
     * see no repeated identical menus.
     */
    override val output: FlowAdapter<InstitutionsViewModel.Output> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Section order is preserved, and each section maps to exactly one menu list headed by its CMS
     * title.
     */
    private fun handleSections(list: List<InstitutionsSection>, contentData: InstitutionsCmsContent): List<ListDefinition<Event>> =

        list.map { section ->
            val header = getTitle(section.header, contentData)
            // mapNotNull drops any item the factory returns null for; if every item in a section
            // drops, that section still appears with its header and no items.
            val items = section.institutions.mapNotNull { institution ->
                MenuListItemFactory.createInstitutionsMenuItems(
                    institution,
                    getTitle(institution, contentData),
                    getOnClick(institution),
                )
            }

            ListDefinition.createMenu(header, items)
        }

    /**
     * This when is exhaustive over the enum, so adding a section constant will not compile until
     * its title is mapped here.
     */
    private fun getTitle(section: InstitutionMenuSection, contentData: InstitutionsCmsContent) = when (section) {
        InstitutionMenuSection.IN_APP -> contentData.appSectionTitle
        InstitutionMenuSection.LINKS -> contentData.linksSectionTitle
    }

    /**
     * Despite its name, onClick is the menu item itself; it selects the CMS label shown for that
     * item.
     */
    private fun getTitle(onClick: InstitutionMenuItem, contentData: InstitutionsCmsContent) =
        when (onClick) {
            InstitutionMenuItem.NOTIFICATIONS -> contentData.notificationsTitle
            InstitutionMenuItem.PERMISSIONS -> contentData.permissionsTitle
            InstitutionMenuItem.REALTIME_HOME -> contentData.realtimeHomeTitle
            InstitutionMenuItem.SMART_CHARGING -> contentData.tormeVikTitle
            InstitutionMenuItem.SMART_HEATING -> contentData.teldaDorTitle
            InstitutionMenuItem.HEAT_PUMP -> contentData.heatPumpTitle
            InstitutionMenuItem.SOLAR_PANELS -> contentData.solarPanelsTitle
        }

    /**
     * This mapping must stay in step with handleEvent, because the Event stored in each item is
     * the only thing handed back on a tap.
     */
    private fun getOnClick(onClick: InstitutionMenuItem): Event = when (onClick) {
        InstitutionMenuItem.NOTIFICATIONS -> Event.OpenNotifications
        InstitutionMenuItem.PERMISSIONS -> Event.OpenPermissions
        InstitutionMenuItem.REALTIME_HOME -> Event.OpenRealtimeHome
        InstitutionMenuItem.SMART_CHARGING -> Event.OpenTormeVik
        InstitutionMenuItem.SMART_HEATING -> Event.OpenTeldaDor
        InstitutionMenuItem.HEAT_PUMP -> Event.OpenHeatPump
        InstitutionMenuItem.SOLAR_PANELS -> Event.OpenSolarPanels
    }

    /**
     * Every Event maps to an Action result with the same meaning, and no view-model state changes
     * here.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> = when (event) {
        Event.OpenNotifications -> ActionHandler.EventResult.Action(Action.OpenNotifications)
        Event.OpenPermissions -> ActionHandler.EventResult.Action(Action.OpenPermissions)
        Event.OpenRealtimeHome -> ActionHandler.EventResult.Action(Action.OpenRealtimeHome)
        Event.OpenTormeVik -> ActionHandler.EventResult.Action(Action.OpenTormeVik)
        Event.OpenTeldaDor -> ActionHandler.EventResult.Action(Action.OpenTeldaDor)
        Event.OpenHeatPump -> ActionHandler.EventResult.Action(Action.OpenHeatPump)
        Event.OpenSolarPanels -> ActionHandler.EventResult.Action(Action.OpenSolarPanels)
    }
}
