package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.PriceCapModel
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Detailed price cap screen. When the price cap is active it shows a fixed new-feature page. When
 * it is not active, it shows the same usage-cap content as the short explanation.
 */
class PriceCapDetailedExplanationViewModelImpl(
    model: AppModel,
) : InfoScreenViewModel() {

    /**
     * Remote-config link for the detailed info. It is emitted again whenever the config value
     * changes.
     */
    private val priceCapUrlFlow: Flow<String?> = remoteConfigValueFlow(RemoteConfigKey.PRICE_CAP_INFO_DETAILED)

    private val _talnoRia: Flow<CommonDataContainer<PriceCapModel.TalnoRia?>> =
        createRefreshableFlow(
            model.priceCapModel::talnoRia,
        )

    private val _priceCapActive: CFlow<Boolean> = PriceCapHelper().priceCapActive

    override val output: FlowAdapter<Output> =
        combine(_talnoRia, priceCapUrlFlow, _priceCapActive) { talnoRiaContainer, url, priceCapActive ->
            when (priceCapActive) {
                // With the price cap not active, the output follows the usage cap's loading, data
                // or error state and carries the config link.
                false -> talnoRiaContainer.asLoadable(
                    buildDataOrLoading = { talnoRia: PriceCapModel.TalnoRia? -> buildData(talnoRia) },
                    buildLoadingData = InfoScreenHelper::createLoadingSections,
                    buildErrorData = { _, errorSection ->
                        InfoScreenHelper.createErrorSections(
                            errorSection
                        )
                    },
                    infoScreenDefinition = { "" },
                    infoScreenUrl = { url },
                )

                // With the price cap active, the usage cap data is ignored and a fixed page is
                // shown. The config link is placed in the sections instead of in infoScreenUrl.
                true ->
                    Output(
                        title = Localization.priceCap.usageExplained.title,
                        sections =
                            InfoScreenHelper.createNewFeatureSections(
                                Localization.priceCap.usageExplained.detailed,
                                Illustration.Doodle.PriceCap20Small,
                                Illustration.Illustration.Doodle.Doodle1FullHeight,
                                url,
                                Localization.priceCap.usageExplained.title,
                            ),
                        infoScreenDefinition =
                            asLoadable(
                                buildDataOrLoading = { "" },
                                buildLoadingData = InfoScreenHelper::createLoadingSectionsShort,
                                buildErrorData = { _, _ -> "" },
                            ),
                        infoScreenUrl = null,
                    )
            }
        }.wrap(viewModelScope)

    override val screenProperties get() = ScreenProperties("")
}
