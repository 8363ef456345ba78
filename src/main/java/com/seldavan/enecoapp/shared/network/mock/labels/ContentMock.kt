/*
 * Builds mock CMS text labels from built-in defaults rather than from any CMS response. For each
 * requested ContentGroup, contentMock picks that group's content builder and takes its default
 * entries. It turns each entry into a TextLabel holding the Dutch default and wraps the labels of
 * one group in a TextLabelGroups named after that group. All groups are collected into one
 * TextLabels in the order they were passed. The JvmName annotation fixes the name of the JVM class
 * that holds this top-level function, which is the name Java callers use.
 */
@file:JvmName("ContentMock_gKt")

package com.seldavan.enecoapp.shared.network.mock.labels

import com.seldavan.enecoapp.shared.core.content.TextLabel
import com.seldavan.enecoapp.shared.core.content.TextLabelGroups
import com.seldavan.enecoapp.shared.core.content.TextLabels
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup.*
import com.seldavan.enecoapp.shared.network.model.content.group.ActionBannersCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.AdvancePaymentAdviceInfoCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoPriceBreakdownCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.ChangeContactInfoCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.ContractRenewedCardCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.DashboardCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.DongleOnboardingCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixInfoCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixTariffNotificationCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownDetailsCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyInsightsDashboardCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyInsightsDetailCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.ExCustomerCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.FormCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.GeneralCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.InstallmentAmountBuildupScreenCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.InstallmentAmountCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.InstitutionsCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikAssetsSettingsCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikOnboardingCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikSettingsCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikStatusHeaderCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikWeekScheduleCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.UniversalCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.UsageCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.WearCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider

/**
 * groupName is a vararg, so callers list groups in any order and any number. The result keeps that
 * order and repeats a group as often as it is passed. With no group it is a TextLabels over an
 * empty list. Because languageProvider follows the vararg, it must be passed by name, e.g.
 * contentMock(Wear, Usage, languageProvider = p) yields two groups, "Wear" then "Usage".
 */
fun contentMock(
    vararg groupName: ContentGroup,
    languageProvider: LanguageProvider,
): TextLabels = groupName.map { group ->
    val groupDelegates = when (group) {
        // This when is an expression over the enum with no else branch, so it must cover every
        // ContentGroup constant; adding a constant without a branch here fails to compile. Each
        // branch asks that group's builder for its default content, using the given
        // languageProvider, and reads its defaults. Each entry of defaults pairs a label key with
        // a value carrying langToDefault.
        Wear -> WearCmsContent.Builder.default(languageProvider).defaults
        Afco -> AfcoCmsContent.Builder.default(languageProvider).defaults
        AfcoPriceBreakdown -> AfcoPriceBreakdownCmsContent.Builder.default(languageProvider).defaults
        AdvancePaymentAdviceInfo -> AdvancePaymentAdviceInfoCmsContent.Builder.default(languageProvider).defaults
        EnergyInsightsDashboard -> EnergyInsightsDashboardCmsContent.Builder.default(languageProvider).defaults
        Dashboard -> DashboardCmsContent.Builder.default(languageProvider).defaults
        DongleOnboarding -> DongleOnboardingCmsContent.Builder.default(languageProvider).defaults
        TeldeLix -> TeldeLixCmsContent.Builder.default(languageProvider).defaults
        TeldeLixInfo -> TeldeLixInfoCmsContent.Builder.default(languageProvider).defaults
        ContractRenewedCard -> ContractRenewedCardCmsContent.Builder.default(languageProvider).defaults
        TeldeLixTariffNotification -> TeldeLixTariffNotificationCmsContent.Builder.default(languageProvider).defaults
        ActionBanners -> ActionBannersCmsContent.Builder.default(languageProvider).defaults
        EnergyInsightsDetail -> EnergyInsightsDetailCmsContent.Builder.default(languageProvider).defaults
        EnergyBreakdownDetails -> EnergyBreakdownDetailsCmsContent.Builder.default(languageProvider).defaults
        Form -> FormCmsContent.Builder.default(languageProvider).defaults
        General -> GeneralCmsContent.Builder.default(languageProvider).defaults
        ChangeContactInfo -> ChangeContactInfoCmsContent.Builder.default(languageProvider).defaults
        TormeVikSettings -> TormeVikSettingsCmsContent.Builder.default(languageProvider).defaults
        TormeVikHome -> TormeVikHomeCmsContent.Builder.default(languageProvider).defaults
        TormeVikStatusHeader -> TormeVikStatusHeaderCmsContent.Builder.default(languageProvider).defaults
        TormeVikOnboarding -> TormeVikOnboardingCmsContent.Builder.default(languageProvider).defaults
        TormeVikWeekSchedule -> TormeVikWeekScheduleCmsContent.Builder.default(languageProvider).defaults
        Institutions -> InstitutionsCmsContent.Builder.default(languageProvider).defaults
        Usage -> UsageCmsContent.Builder.default(languageProvider).defaults
        Universal -> UniversalCmsContent.Builder.default(languageProvider).defaults
        InstallmentAmount -> InstallmentAmountCmsContent.Builder.default(languageProvider).defaults
        EnergyBreakdown -> EnergyBreakdownCmsContent.Builder.default(languageProvider).defaults
        InstallmentAmountBuildupScreen -> InstallmentAmountBuildupScreenCmsContent.Builder.default(languageProvider).defaults
        TormeVikAssetsSettings -> TormeVikAssetsSettingsCmsContent.Builder.default(languageProvider).defaults
        ExCustomer -> ExCustomerCmsContent.Builder.default(languageProvider).defaults
    }
    // The group name is the enum constant's name, so Usage produces a group named "Usage".
    // Renaming a constant therefore changes the name of the group produced here.
    TextLabelGroups(
        groupName = group.name,
        textLabels = groupDelegates
            .map {
                // The value is always the Dutch entry of the defaults, whatever language
                // languageProvider reports. For example, an entry with DUTCH mapped to "Hallo"
                // gives "Hallo" under any app language. A key whose defaults hold no Dutch text
                // gets a null value.
                TextLabel(
                    key = it.key,
                    value = it.value.langToDefault[Language.DUTCH],
                )
            }
    )
}.let { TextLabels(it) }
