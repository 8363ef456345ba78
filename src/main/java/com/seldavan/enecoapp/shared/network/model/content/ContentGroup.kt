/*
 * Lists the CMS content groups. contentMock must match every constant, and a constant's name
 * becomes its TextLabelGroups groupName there. Adding a constant therefore needs a new branch in
 * contentMock, and renaming one changes that group name.
 */
package com.seldavan.enecoapp.shared.network.model.content

enum class ContentGroup {
    Wear,
    Afco,
    AdvancePaymentAdviceInfo,
    AfcoPriceBreakdown,
    EnergyInsightsDashboard,
    Dashboard,
    DongleOnboarding,
    TeldeLix,
    TeldeLixInfo,
    ContractRenewedCard,
    TeldeLixTariffNotification,
    ActionBanners,
    EnergyInsightsDetail,
    EnergyBreakdownDetails,
    Form,
    General,
    ChangeContactInfo,
    TormeVikSettings,
    TormeVikHome,
    TormeVikStatusHeader,
    TormeVikOnboarding,
    TormeVikWeekSchedule,
    Institutions,
    Usage,
    Universal,
    InstallmentAmount,
    EnergyBreakdown,
    InstallmentAmountBuildupScreen,
    TormeVikAssetsSettings,
    ExCustomer
}
