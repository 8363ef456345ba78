package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.PriceCapModel
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenHelper
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel.Output
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Short price cap screen. It always renders from the usage cap state and the config link, whatever
 * the active flag says.
 */
class PriceCapExplanationViewModelImpl(
    model: AppModel,
) : InfoScreenViewModel() {

    private val priceCapUrlFlow: Flow<String?> = remoteConfigValueFlow(RemoteConfigKey.PRICE_CAP_INFO_DETAILED)

    private val _talnoRia: Flow<CommonDataContainer<PriceCapModel.TalnoRia?>> =
        createRefreshableFlow(
            model.priceCapModel::talnoRia,
        )

    override val output: FlowAdapter<Output> =
        combine(_talnoRia, priceCapUrlFlow) { talnoRiaContainer, url ->

            talnoRiaContainer.asLoadable(
                buildDataOrLoading = ::buildData,
                buildLoadingData = { InfoScreenHelper.createLoadingSections() },
                buildErrorData = { _, errorSection -> InfoScreenHelper.createErrorSections(errorSection) },
                infoScreenDefinition = { "" },
                infoScreenUrl = { url },
            )
        }.wrap(viewModelScope)
}

/**
 * Picks one of four screens in this order: the current cap, a cap dated later, a cap valid later,
 * or no data. The order matters because the dated-for date is checked before the valid-from date.
 */
internal fun buildData(talnoRia: PriceCapModel.TalnoRia?): Output {
    val createdFor = talnoRia?.talnoRiaDatedFor
    val validFrom = talnoRia?.talnoRiaValidFrom
    val hasData = talnoRia != null && talnoRia.maximumTemporaryCaps.isNotEmpty()
    // Current only if at least one temporary cap exists and neither date is after today. A missing
    // date counts as already reached.
    val isPresent =
        hasData &&
            (createdFor == null || createdFor.date <= CalendarDate.today()) &&
            (validFrom == null || validFrom.date <= CalendarDate.today())

    return if (isPresent) {
        // isPresent already ensures talnoRia is non-null and the list is non-empty, so maxBy
        // cannot throw here. The cap with the highest electricity value is shown.
        val maxRate = talnoRia.maximumTemporaryCaps.maxBy { it.electricity }
        Output(
            title = Localization.priceCap.usageExplained.now,
            sections =
                listOf(
                    InfoSection.Text(Localization.priceCap.usageExplained.current(maxRate.electricity.toDouble().asMoneyString())),
                    InfoSection.Image(Drawable.Illustration(Illustration.Illustration.Chart20PriceCap)),
                    InfoSection.Text(Localization.priceCap.usageExplained.singleRate(maxRate.electricity.toDouble().asMoneyString())),
                    InfoSection.Text(
                        Localization.priceCap.usageExplained.details1,
                    ),
                    InfoSection.Text(Localization.priceCap.usageExplained.details2),
                    InfoSection.PlainButton(
                        Localization.priceCap.usageExplained.ctaDetails,
                    ) {
                        // Opens the detailed explanation screen.
                        triggerEvent(Output.Event.OpenPriceCapExplanationDetailed)
                    },
                ),
            infoScreenDefinition = { Localization.priceCap.newFeature.title },
            infoScreenUrl = null,
        )
    } else if (createdFor != null && createdFor.date > CalendarDate.today()) {
        // The dated-for date is after today. This branch can be reached even when there are no
        // temporary caps.
        Output(
            title = Localization.priceCap.usageExplained.future(createdFor),
            sections =
                listOf(
                    InfoSection.Text(Localization.priceCap.usageExplained.futureDetails(createdFor)),
                ),
            infoScreenDefinition = { Localization.priceCap.newFeature.title },
            infoScreenUrl = null,
        )
    } else if (validFrom != null && validFrom.date > CalendarDate.today()) {
        // Reached only when the dated-for date is null or not after today, but valid-from is after
        // today.
        Output(
            title = Localization.priceCap.usageExplained.future(validFrom),
            sections =
                listOf(
                    InfoSection.Text(Localization.priceCap.usageExplained.futureDetails(validFrom)),
                ),
            infoScreenDefinition = { Localization.priceCap.newFeature.title },
            infoScreenUrl = null,
        )
    } else {
        // No usable cap and no future date. Also reached when talnoRia is null.
        Output(
            title = Localization.priceCap.usageExplained.noData,
            sections = listOf(),
            infoScreenDefinition =
                when (talnoRia?.predictedStatus) {
                    // A predicted status of no price cap reuses the new-feature title. Any other
                    // status, including null, uses the generic no-information title.
                    PriceCapModel.TalnoRia.PredictedStatus.NoPriceCap ->
                        { _ -> Localization.priceCap.newFeature.title }

                    else -> InfoScreenHelper::noInformationGenericTitle
                },
            infoScreenUrl = null,
        )
    }
}
