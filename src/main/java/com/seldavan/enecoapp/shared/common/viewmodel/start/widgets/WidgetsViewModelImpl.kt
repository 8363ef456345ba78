/*
 * Builds the widgets view model from three widget providers, each given this view model and the
 * use cases and formatters it needs. The providers' widget flows are combined into one output,
 * with all widgets flattened in provider order and tagged with loading analytics. Events are
 * offered to the providers in list order to resolve an action. Property initialisers run top to
 * bottom, so providers must stay declared above output, which reads it during construction.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.start.widgets

import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.BreakdownWidgetsProvider
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.ProductUsagesWidgetsProvider
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.TotalUsageCostsWidgetProvider
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.WidgetsProvider
import com.seldavan.enecoapp.shared.core.date.SimpleDateFormatter
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class WidgetsViewModelImpl(
    appModel: AppModel,
    getMonthlyBreakdownsPerYearUseCase: GetMonthlyBreakdownsPerYearUseCase,
    getMandatesUseCase: GetMandatesUseCase,
    denotationFormatter: DenotationFormatter,
    profileAccountProvider: ProfileAccountProvider,
    dateFormatter: SimpleDateFormatter,
    currencyFormatter: CurrencyFormatter,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase
) : WidgetsViewModel() {

    override val screenProperties = ScreenProperties(Analytics.Screen.DYNAMIC_PRICING_HOME.screenName)

    /**
     * List order decides both where each provider's widgets appear in output and which provider
     * wins when handleEvent resolves an event.
     */
    override val providers: List<WidgetsProvider<out Event, Action>> = listOf(
        ProductUsagesWidgetsProvider(
            this,
            appModel,
            denotationFormatter,
            currencyFormatter,
            getContentForLabelsAsStateUseCase,
            getMandatesUseCase
        ),
        TotalUsageCostsWidgetProvider(
            this,
            appModel,
            getMandatesUseCase,
            currencyFormatter
        ),
        BreakdownWidgetsProvider(
            this,
            getMonthlyBreakdownsPerYearUseCase,
            getMandatesUseCase,
            profileAccountProvider,
            denotationFormatter,
            dateFormatter,
            currencyFormatter
        )
    )

    /**
     * combine emits nothing until every provider's flow has emitted at least once, then recomputes
     * the whole Output on each later emission from any of them; wrap adapts the result to a
     * FlowAdapter using viewModelScope.
     */
    override val output: FlowAdapter<Output> =
        // Every provider's widgets are shown as widgets of this view model's Event type.
        @Suppress("UNCHECKED_CAST")
        combine(providers.map { it.widgets as Flow<List<Loadable<WidgetDefinition<Event>, Event>>> }) { items ->
            Output(
                widgets = items.asList().flatten().mapIndexed { index, loadable ->
                    // Tag each widget's loading analytics with its position among all widgets
                    loadable.apply {
                        // Loadables with no data or no onLoading component pass through untouched;
                        // apply returns the same loadable, so the change is made by assigning
                        // onLoading in place.
                        val onLoading = data?.analytics?.onLoading
                        // Counts widgets across all providers; for example, providers emitting 2,
                        // 1 and 3 widgets give 6, and the fourth widget overall gets position 4 of
                        // 6.
                        val totalCount = items.asList().flatten().size
                        // The copy keeps the variant and type and makes the position one-based by
                        // adding one to the index.
                        onLoading
                            ?.copy(
                                componentVariant = onLoading.componentVariant,
                                componentType = onLoading.componentType,
                                componentAvailableVariants = totalCount,
                                componentPosition = index + 1
                            )
                            ?.let { component -> data?.analytics?.onLoading = component }
                    }
                }
            )
        }
            .wrap(viewModelScope)

    /**
     * Only the first provider, in list order, that returns an action for the event is used. If
     * none does, there is no result.
     */
    override suspend fun handleEvent(event: Event, input: Any?) =
        providers
            .mapNotNull { provider -> provider.handleEvent(event) }
            .firstOrNull()
            ?.let { action -> ActionHandler.EventResult.Action(action) }
}
