/*
 * Assembles the ex-customer dashboard Output from the view model's app model data and the CMS
 * texts. build reads the model data once and hands it only to the header; the invoices link,
 * consent card and support banner are built from cmsContent, rejoinSource and app configuration
 * alone. Each clickable part carries an Event (OpenInvoices, Rejoin or OpenCustomerSupport), so
 * taps are routed back to the view model's event handling. A fresh Output is built on every call,
 * because nothing is cached between calls.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.asTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.network.model.content.group.ExCustomerCmsContent

typealias DashboardOutput = ExCustomerDashboardViewModel.Output
typealias DashboardOutputEvent = ExCustomerDashboardViewModel.Event

/**
 * rejoinSource is not read anywhere except the Rejoin event of the consent card, where it is
 * passed on unchanged.
 */
internal class DashboardOutputBuilder(
    private val viewModel: ExCustomerDashboardViewModelImpl,
    private val cmsContent: ExCustomerCmsContent,
    private val rejoinSource: String
) {
    fun build(): ExCustomerDashboardViewModel.Output {
        // data may be null, which only affects the header title.
        val data = viewModel.appModel.data
        return DashboardOutput(
            header = createHeader(data),
            joinUsBanner = createConsentCardDefinition(),
            serviceMessageTarget = ServiceMessage.Target.HOME,
            quickLinks = createQuickLinks(),
            customerSupportBanner = createCustomerServiceBanner()
        )
    }

    private fun createHeader(data: ModelData?): DesktopHeaderDefinition<DashboardOutputEvent> {
        val userName = data?.profile?.data?.person?.name

        // If data, profile, person or name is null anywhere along the chain, the title is an empty
        // string rather than the unformatted dashboardTitle template. Otherwise the name is passed
        // to format on that template.
        val title = userName?.let { cmsContent.dashboardTitle.format(it) } ?: ""
        return DesktopHeaderDefinition.Default<DashboardOutputEvent>(title = title)
    }

    private fun createQuickLinks(): ExCustomerDashboardViewModel.Output.QuickLinks {
        // The list holds a single link, the invoices card, whose width comes from the X_12 size
        // token.
        val quickLinks = ExCustomerDashboardViewModel.Output.QuickLinks(
            title = cmsContent.dashboardQuickLinks.asTextDefinition(textId = "quickLinksTitle"),
            links = listOf(
                ExCustomerDashboardViewModel.Output.QuickLink(
                    title = cmsContent.dashboardInvoices.asTextDefinition(textId = "quickLinkTitle"),
                    image = ImageDefinition(image = Images.IMG_INVOICES, size = Dimension(width = appStyling.sizeProvider.size(SizeToken.X_12))),
                    card = CardDefinition<DashboardOutputEvent>(onClick = ExCustomerDashboardViewModel.Event.OpenInvoices)
                )
            )
        )
        return quickLinks
    }

    /**
     * The banner is always constructed, but takeIf turns it into null when
     * hasDashboardCustomerServiceBanner is false, so the Output then has no customer support
     * banner.
     */
    private fun createCustomerServiceBanner(): BannerCardDefinition<DashboardOutputEvent>? {
        val customerServiceBanner =
            BannerCardDefinition<DashboardOutputEvent>(
                image = Images.IMAGE_HAND_WAVE2,
                title = cmsContent.dashboardCustomerSupportBannerTitle,
                text = cmsContent.dashboardCustomerSupportBannerBody,
                link = cmsContent.dashboardCustomerSupportBannerButton,
                onClick = ExCustomerDashboardViewModel.Event.OpenCustomerSupport
            ).takeIf { appConfiguration.hasDashboardCustomerServiceBanner }
        return customerServiceBanner
    }

    private fun createConsentCardDefinition(): ConsentCardDefinition<DashboardOutputEvent> {
        val consentCardDefinition: ConsentCardDefinition<DashboardOutputEvent> = ConsentCardDefinition(
            icon = null,
            title = cmsContent.dashboardWidgetTitle,
            message = cmsContent.dashboardWidgetBody,
            button = ButtonDefinition(
                text = cmsContent.dashboardWidgetButton,
                onClick = ExCustomerDashboardViewModel.Event.Rejoin(rejoinSource)
            )
        )

        return consentCardDefinition
    }
}
