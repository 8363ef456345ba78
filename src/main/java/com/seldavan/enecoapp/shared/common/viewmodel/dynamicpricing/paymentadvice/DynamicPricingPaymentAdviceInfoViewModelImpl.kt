/*
 * Builds the output of the info screen that explains advance payment advice under dynamic pricing.
 * It combines two sources: a refreshable flow with the selected profile's state, and the CMS
 * labels state for this screen. On each emission from either source, it picks a title and a body
 * text, then wraps them as a title section followed by a markdown section. Until the profile state
 * is a success, the profile counts as null and the dynamic pricing text is shown. Identical
 * consecutive outputs are dropped before the flow is wrapped in viewModelScope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.paymentadvice

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor


import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.model.profile.ProfileAccount
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.network.model.content.group.AdvancePaymentAdviceInfoCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.profile.GetSelectedProfileUseCase

import kotlinx.coroutines.flow.combine

import kotlinx.coroutines.flow.distinctUntilChanged

class DynamicPricingPaymentAdviceInfoViewModelImpl(
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    getSelectedProfileUseCase: GetSelectedProfileUseCase,
) : com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel() {
    /**
     * The analytics screen name attached to this screen.
     */
    override val screenProperties =
        ScreenProperties(
            name = Analytics.Screen.DYNAMIC_PRICING_PAYMENT_ADVICE_INFO.screenName,
        )

    /**
     * Refreshable profile state feeding the combine below, so a profile refresh rebuilds the
     * output with the matching body text.
     */
    private val selectedProfile = createRefreshableFlow(getSelectedProfileUseCase::execute)
    private val labels =
        getContentForLabelsAsStateUseCase.execute(
            AdvancePaymentAdviceInfoCmsContent.Builder,
            viewModelScope,
        )

    override val output: FlowAdapter<InfoScreenViewModel.Output> =
        combine(selectedProfile, labels) { profileState, content ->
                val profile = (profileState as? CommonDataContainer.Success<*>)?.data as ProfileAccount?
                val screenContent = content as? AdvancePaymentAdviceInfoCmsContent
                val title =
                    getAdvancePaymentAdviceTitle(screenContent, profile)
                val paymentInfoBody =
                    getPrePaymentAdviceInfoText(screenContent, profile)
                // The navigation bar title stays empty because the title is already rendered as
                // the first section; only the close action is shown.
                InfoScreenViewModel.Output(
                    title = title,
                    sections = Loadable.data(getSections(title, paymentInfoBody)),
                    navigationBarProperties = NavigationBarDefinition(title = "", showCloseAction = true),
                )
            }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * The title is the same for every profile; null content gives an empty title.
     */
    private fun getAdvancePaymentAdviceTitle(content: AdvancePaymentAdviceInfoCmsContent?, profile: ProfileAccount?): String =
        content?.infoTitle.orEmpty()

    /**
     * Hybrid profiles (a dynamic contract beside a fixed or variable one) get the hybrid text; all
     * others the dynamic pricing text.
     */
    private fun getPrePaymentAdviceInfoText(content: AdvancePaymentAdviceInfoCmsContent?, profile: ProfileAccount?): String =
        when {
            // Checked before the profile, so a hybrid profile with no content still gets an empty
            // body.
            content == null -> ""
            // For example, a success state whose profile has isHybrid true selects hybridInfoBody,
            // while a null or non-hybrid profile selects dynamicPricingInfoBody.
            profile?.isHybrid == true -> content.hybridInfoBody
            else -> content.dynamicPricingInfoBody
        }

    /**
     * Returns exactly two sections in display order: the heading with id "title", then the
     * markdown body with id "body", both in the primary text colour.
     */
    fun getSections(
        title: String,
        body: String,
    ): List<com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection> =
        listOf(
            com.seldavan.enecoapp.shared.common.viewmodel.info.TitleSection(
                id = "title",
                text = title,
                style = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
            ),
            com.seldavan.enecoapp.shared.common.viewmodel.info.MarkdownV2Section(
                id = "body",
                body =
                    MarkdownTextDefinition(
                        text = body,
                        color = ColorToken.TEXT_PRIMARY.sharedColor,
                    ),
            ),
        )
}
