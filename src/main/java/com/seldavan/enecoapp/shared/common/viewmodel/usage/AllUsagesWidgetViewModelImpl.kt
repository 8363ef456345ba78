/*
 * Turns the app model's month summary flow into display state for the all-usages widget. Loading
 * emissions are skipped, the actual or stale summary is taken, and equal values are dropped before
 * mapping. Each summary becomes a formatted date plus one item per consumed product, or null when
 * the product list or a usage date is missing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage

import com.seldavan.enecoapp.shared.common.images.IconSize
import com.seldavan.enecoapp.shared.common.images.IconStyle
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.Fetch
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.icon
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The fetch flag is read only at construction, to choose between Fetch.CACHE and Fetch.NO_FETCH
 * for the summary request.
 */
class AllUsagesWidgetViewModelImpl(
    appModel: AppModel,
    fetch: Boolean,
    scope: CoroutineScope,
) : BaseCommonViewModel<Unit>(Unit, scope), AllUsagesWidgetCommonViewModel {

    private val _monthSummary =
        appModel.usage.fetchMonthSummaryFlow(if (fetch) Fetch.CACHE else Fetch.NO_FETCH)
    /**
     * No output is produced while loading, and distinctUntilChanged stops an equal summary from
     * rebuilding the output.
     */
    private val _output = _monthSummary
        .filter { !it.isLoading }
        .map { it.actualOrStaleData }
        .distinctUntilChanged()
        .map {
            // A missing summary, latest usage or product list makes the whole output null.
            val products = it?.latestUsage?.products ?: return@map null

            // The date comes from the first product that has one, so if product one lacks
            // latestUsage but product two has it, product two's date is used; with none, output is
            // null.
            val date = products
                .mapNotNull { product -> product.latestUsage?.dateOfUsageDate }
                .firstOrNull() ?: return@map null

            val formattedDate = DateFormatter.weekdayDateLongMonth.formatDate(date)

            // Produced products are excluded, and a product without an energy type or a cost or
            // earnings total maps to null and is removed by filterNotNull.
            val items = products
                .filter { product -> product.productTypeEnum != ProductTypeEnum.PRODUCED }
                .map { product ->
                    val energyType = product.productTypeEnum.energyType ?: return@map null
                    val amount = product.latestUsageTotalCostOrEarnings ?: return@map null
                    // All three font lists use size 16: medium, medium, then regular. A null
                    // format result becomes empty text, so the item is kept.
                    AllUsagesWidgetViewModelOutput.Item(
                        image = energyType.icon(IconStyle.FILLED, IconSize.SMALL),
                        text = amount.format(
                            listOf(
                                AttributedText.Attribute.Font(
                                    16,
                                    AttributedText.Attribute.Font.Weight.MEDIUM,
                                )
                            ),
                            listOf(
                                AttributedText.Attribute.Font(
                                    16,
                                    AttributedText.Attribute.Font.Weight.MEDIUM,
                                )
                            ),
                            listOf(
                                AttributedText.Attribute.Font(
                                    16,
                                    AttributedText.Attribute.Font.Weight.REGULAR,
                                )
                            ),
                        ) ?: "".attributed(),
                        energyType = energyType,
                    )
                }
                .filterNotNull()

            // Items can be empty while the date is set, for example when every product is
            // PRODUCED.
            AllUsagesWidgetViewModelOutput(
                date = formattedDate,
                items = items,
            )
        }

    override val output: CFlow<AllUsagesWidgetViewModelOutput?> = _output.wrap()
}
