/*
 * Drives the ex-customer home screen. CMS content and the remote rejoin URL are combined into one
 * Output, built by DashboardOutputBuilder with access to this view model, and exposed on
 * viewModelScope. Styling is assembled from design tokens and the shared component styles. User
 * events are mapped to navigation actions, and the landing page action depends on AppModel flags
 * read at the moment the event is handled.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer

import com.seldavan.enecoapp.shared.common.ui.design.token.style


import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.ExCustomerCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.ProvidesRemoteFeatureToggles
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine

internal class ExCustomerDashboardViewModelImpl(
    internal val appModel: AppModel,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    providesRemoteFeatureToggles: ProvidesRemoteFeatureToggles
) : ExCustomerDashboardViewModel() {

    /**
     * CMS texts for the ex-customer group; the same content group also feeds
     * ExCustomerContentViewModelImpl.
     */
    private val exCustomerContent = getContentForLabelsAsStateUseCase.execute(
        ExCustomerCmsContent.Builder,
        viewModelScope
    )

    /**
     * Remote-config string stored under REJOIN, consumed as a flow, so a changed value rebuilds
     * the output.
     */
    private val rejoinUrl = providesRemoteFeatureToggles.getRemoteConfigKeyString(
        RemoteConfigKey.REJOIN
    )

    /**
     * Names this screen for analytics with the EX_CUSTOMER_HOME screen name.
     */
    override val screenProperties = ScreenProperties(
        Analytics.Screen.EX_CUSTOMER_HOME.screenName
    )

    /**
     * combine waits until both content and URL have produced a value, then rebuilds on every
     * change of either; consecutive equal results are dropped before wrapping.
     */
    override val output: FlowAdapter<Output> = combine(exCustomerContent, rejoinUrl) { content, url ->
            DashboardOutputBuilder(this@ExCustomerDashboardViewModelImpl, content, url).build()
        }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Component styles start from the app-wide consentCardStyle and desktopHeaderStyle and
     * override only the listed fields, so all other settings follow appStyling.
     */
    override fun provideStyle(): Style = Style(
        contentPadding = Padding(
            SpacingToken.X_4,
            SpacingToken.X_5,
            SpacingToken.X_4,
            SpacingToken.X_5
        ),
        itemsSpacing = SpacingToken.X_5,
        joinUsBannerStyle = appStyling.componentStyleProvider.consentCardStyle.copy(
            titleStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
            messageStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            titleBottomPadding = SpacingToken.X
        ),
        quickLinksStyle = Style.QuickLinksStyle(
            textStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            iconStyle = IconButtonToken.DEFAULT.style,
            cardStyle = CardToken.DEFAULT.style,
            titleBottomPadding = SpacingToken.X_3,
            itemTitleBottomPadding = SpacingToken.X,
            contentPadding = SpacingToken.X_2
        ),
        backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
        desktopHeaderStyle = appStyling.componentStyleProvider.desktopHeaderStyle.copy(
            overlappingContentSpacing = SpacingToken.NONE,
            horizontalSpacing = SpacingToken.NONE,
            bottomSpacing = SpacingToken.X_20
        )
    )

    /**
     * Maps each event to an Action result; only MaybeOpenLanding can produce null, which means no
     * action is taken.
     */
    override suspend fun handleEvent(event: EventHolder<Event>) = when (event.event) {
        // OpenInvoices carries no data, while for Rejoin the URL stored in the event is passed on
        // into Action.Rejoin.
        Event.OpenInvoices -> ActionHandler.EventResult.Action<Action>(Action.OpenInvoices)
        is Event.Rejoin -> ActionHandler.EventResult.Action<Action>(
            Action.Rejoin((event.event as Event.Rejoin).rejoinUrl)
        )
        Event.OpenCustomerSupport -> ActionHandler.EventResult.Action<Action>(Action.OpenCustomerSupport)
        // The landing page is only shown to ex-customers who have not dismissed it yet.
        Event.MaybeOpenLanding -> ActionHandler.EventResult.Action<Action>(Action.OpenLanding).takeIf {
            // Both checks must pass. For example, with isExCustomer true and launchData null, the
            // chain yields null and null == false is false, so the landing stays closed; only an
            // explicit false dismissal flag opens it.
            appModel.isExCustomer &&
                    appModel.modelData.data
                        ?.appData
                        ?.launchData
                        ?.isExCustomerLandingPageDismissed == false
        }
    }
}
