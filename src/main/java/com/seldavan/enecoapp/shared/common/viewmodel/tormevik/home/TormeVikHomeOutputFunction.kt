/*
 * Builds the home screen output for the charging feature from the charge state, CMS text and the
 * rewards and savings data. The invoke operator reads the state (actual or stale), takes target
 * states of charge from the first schedule and builds up to four menu items: charge settings,
 * target date, rewards or savings, and settings. Each item is wrapped as Loadable.loading or
 * Loadable.data based only on stateContainer.isLoading. Date and currency formatting, list item
 * creation for rewards and the navigation bar all come from the view model given at construction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.getNavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService
import com.seldavan.enecoapp.shared.core.model.tormevik.ContractType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSavingsRewardsResponse
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateType
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikHomeCmsContent
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Keeps no state of its own; the view model is used only for its formatters and helper functions,
 * so every call builds a fresh Output from its arguments.
 */
internal class TormeVikHomeOutputFunction(
    private val viewModel: TormeVikHomeViewModelImpl
) {
    suspend operator fun invoke(
        stateContainer: CommonDataContainer<TormeVikStateService.State>,
        cmsContent: TormeVikHomeCmsContent,
        rewardsSavingsContainer: CommonDataContainer<TormeVikSavingsRewardsResponse?>
    ): TormeVikHomeViewModel.Output {
        // The state may be null, and each value derived from it below then becomes null through
        // the safe calls.
        val state = stateContainer.actualOrStaleData
        val uiState = state?.uiState
        val chargeSessionState = uiState?.chargeState
        val chargeSessionStateType = chargeSessionState?.state

        // This is null when there is no target end date. Otherwise the day-at-time text is
        // combined with the CMS splitter text.
        val targetDateBody =
            chargeSessionState?.targetEndDate?.let { dateTime ->
                viewModel.formatDateWithContent(
                    viewModel.simpleDateFormatter.dayAtTime(dateTime),
                    cmsContent.listItemChargeSettingsBodyDateSplitter
                )
            }

        // Charge mode settings of the first schedule
        val chargeModeSettings = uiState
            ?.schedules?.firstOrNull()
            ?.chargeModeSettings

        // The first DIRECT entry wins if there are duplicates. For example, a DIRECT setting with
        // targetStateOfCharge 80 gives 80, while missing schedules, settings or a DIRECT entry all
        // give 0.
        val directChargeSessionTargetSoC =
            chargeModeSettings?.firstOrNull {
                it.chargeMode == TormeVikChargeModeType.DIRECT
            }?.targetStateOfCharge ?: 0

        // The SMART target is read the same way and becomes the deferred value, with 0 as the
        // fallback.
        val deferredChargeSessionTargetSoC =
            chargeModeSettings?.firstOrNull {
                it.chargeMode == TormeVikChargeModeType.SMART
            }?.targetStateOfCharge ?: 0

        // The arguments are placed in order, direct first and deferred second. For example, 80 and
        // 60 yield a body with "80" in the first slot and "60" in the second.
        val chargeSettingsTextBody =
            cmsContent.listItemChargeSettingsBody
                .format(
                    directChargeSessionTargetSoC.toString(),
                    deferredChargeSessionTargetSoC.toString()
                )

        val defaultChargeSettingListItem =
            MenuListItemDefinition(
                id = "charge_settings",
                icon = Images.CHARGE_SETTINGS_24,
                title = cmsContent.listItemChargeSettingsTitle,
                body = chargeSettingsTextBody,
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = TormeVikHomeViewModel.Event.OnTormeVikSettingsClick
                ),
                styleToken = MenuListItemToken.CARD_ELEVATED
            )

        val tormeVikSchedulesListItem =
            MenuListItemDefinition(
                id = "target_date",
                icon = Images.CLOCK_24,
                title = cmsContent.listItemTargetDateTitle,
                body = when (chargeSessionStateType) {
                    // A completed session shows fixed CMS text. Every other state, including null,
                    // uses targetDateBody, which can itself be null.
                    TormeVikStateType.COMPLETED -> {
                        cmsContent.listItemTargetDateBodyCompleted
                    }

                    else -> {
                        targetDateBody
                    }
                },
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = TormeVikHomeViewModel.Event.OnScheduleSettingsClick
                ),
                hideDivider = false,
                styleToken = MenuListItemToken.CARD_ELEVATED
            )

        // This is read even when the container is a Failure, but in that case only the error
        // branch below uses the result.
        val rewardsState = rewardsSavingsContainer.actualOrStaleData
        val sessionAggregates = rewardsState?.sessionAggregates?.firstOrNull()
        
        // Failure is checked first, so an error always shows the error title and body with an
        // empty right text, whatever the data holds.
        val rewardsSavingsListItem =
            if (rewardsSavingsContainer is CommonDataContainer.Failure) {
                viewModel.createRewardsSavingsListItem(
                    titleText = cmsContent.rewardsSavingsErrorTitle,
                    bodyText = cmsContent.rewardsSavingsErrorBody,
                    rightText = ""
                )
            } else {
                // Because this is a when expression with no else, every ContractType plus null
                // must be covered, so a new contract type needs a branch here before the code
                // compiles.
                val title = when (sessionAggregates?.contractType) {
                    // A dynamic contract saves by charging at cheap hours; fixed and variable
                    // contracts earn rewards for the flexibility instead.
                    ContractType.FIXED, ContractType.VARIABLE -> cmsContent.rewardsTileTitle
                    ContractType.DYNAMIC -> cmsContent.savingsTileTitle
                    null -> cmsContent.rewardsSavingsErrorTitle
                }

                // With no aggregates or no savings value, orEmpty gives an empty right text rather
                // than null.
                val formattedSavings = sessionAggregates?.totalActualSavings?.let {
                    viewModel.currencyFormatter.format(it)
                }.orEmpty()

                // A missing contract type shows the error body, matching the error title chosen
                // above.
                val body =
                    if (sessionAggregates?.contractType == null) {
                        cmsContent.rewardsSavingsErrorBody
                    } else {
                        // The tile body is nullable in the CMS content, so the error body serves
                        // as its fallback.
                        cmsContent.rewardsSavingsTileBody ?: cmsContent.rewardsSavingsErrorBody
                    }

                viewModel.createRewardsSavingsListItem(
                    titleText = title,
                    bodyText = body,
                    rightText = formattedSavings
                )
            }

        val chargeTokenSettingsListItem =
            MenuListItemDefinition(
                id = "settings",
                icon = Images.SETTINGS_24,
                title = cmsContent.listItemSettingsTitle,
                body = cmsContent.listItemSettingsBody,
                type = MenuListItemDefinition.Type.Button(
                    onClickEvent = TormeVikHomeViewModel.Event.OnAssetSettingsClick
                ),
                hideDivider = false,
                styleToken = MenuListItemToken.CARD_ELEVATED
            )

        // Only the title comes from the CMS here; the rest of the bar is built by the view model
        // extension.
        val navigationBarDefinition =
            viewModel.getNavigationBarDefinition(
                navigationBarTitle = cmsContent.navigationBarTitle
            )

        // The background is a fixed color token, and the list order is charge settings, target
        // date, rewards or savings, then settings.
        return TormeVikHomeViewModel.Output(
            navigationBarProperties = navigationBarDefinition,
            backgroundColor = ColorToken.APP_CARD_ELEVATED_SECONDARY.sharedColor,
            list = ListDefinition(
                items = buildList {
                    
                    // When the mode is not SMART, the charge settings item is left out while
                    // charging. For example, mode DIRECT with state CHARGING gives a three-item
                    // list. A SMART mode always includes the item.
                    if ((chargeSessionState?.mode != TormeVikChargeModeType.SMART)) {
                        // don't show on charging state
                        if (chargeSessionStateType != TormeVikStateType.CHARGING) {
                            add(
                                if (stateContainer.isLoading) Loadable.loading(
                                    defaultChargeSettingListItem
                                ) else Loadable.data(defaultChargeSettingListItem)
                            )
                        }
                    } else {
                        add(
                            if (stateContainer.isLoading) Loadable.loading(
                                defaultChargeSettingListItem
                            ) else Loadable.data(defaultChargeSettingListItem)
                        )
                    }

                    // Add rest of the items as Loadable
                    add(
                        if (stateContainer.isLoading) Loadable.loading(
                            tormeVikSchedulesListItem
                        ) else Loadable.data(tormeVikSchedulesListItem)
                    )
                    // The loading flag for the rewards item follows stateContainer and not
                    // rewardsSavingsContainer, so while the rewards are still loading this item
                    // can show as data.
                    add(
                        if (stateContainer.isLoading) Loadable.loading(
                            rewardsSavingsListItem
                        ) else Loadable.data(rewardsSavingsListItem)
                    )
                    // The settings item uses only CMS text, yet it is still marked as loading
                    // while the state loads.
                    add(
                        if (stateContainer.isLoading) Loadable.loading(
                            chargeTokenSettingsListItem
                        ) else Loadable.data(chargeTokenSettingsListItem)
                    )
                }
            )
        )
    }
}
