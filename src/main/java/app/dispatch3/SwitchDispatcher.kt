/*
 * Routes a two-argument call to one of thirty branches, chosen by an integer selector fixed at
 * construction, and passes a stored target object alongside the two call arguments. Each invoke
 * reads the selector, casts target, p1 and p2 to the types that branch expects, and returns
 * whatever that branch produces. A caller that pairs a selector with the wrong target or argument
 * types gets a cast failure rather than a wrong call. Most branches forward to a named function,
 * while selector 4 checks a flow emission's coroutine context against the collector's and selector
 * 21 builds a list of explanation sections.
 */
package app.dispatch3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView
import com.seldavan.enecoapp.common.views.charts.regular.GraphView
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView
import com.seldavan.enecoapp.meterreadings.common.CounterType
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.submit.official.SubmitOfficialMeterReadingsActivity
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.OfficialMeterReadingView
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel
import com.seldavan.enecoapp.shared.analytics.di.AnalyticsModule
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.teldador.resolveHolidayState
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.link
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.budgets.BudgetsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModelImpl
import com.seldavan.enecoapp.shared.common.model.paymentinformation.PaymentInformationCyriTiaModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.BaseHorizontalChartDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionAware
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Emitter
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewBannerInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.CircularGraphSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.ImageSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TitleSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.item
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailPresentation
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.ProductUsagesWidgetsProvider
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModelImpl
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyBreakdownDetailsCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.ui.components.graphs.GestureProgressCollector
import com.seldavan.enecoapp.ui.components.layout.EventDialogContent
import com.seldavan.enecoapp.ui.components.layout.emitActionEvent
import com.seldavan.enecoapp.ui.screens.excustomer.dashboard.DesktopHeaderContent
import com.seldavan.enecoapp.ui.screens.start.StartScreenContent2
import coroutines.ChildJobRegistry
import coroutines.CoroutineScope
import coroutines.Job
import coroutines.JobKey
import coroutines.ParentRef
import datetime.CalendarDate
import datetime.Instant2
import flow.SafeCollector
import kotlin.coroutines.CoroutineContext
import navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ksp.generated.analyticsModuleDefinition
import pointer.PointerDelta
import scope.ChildCoroutine
import state.GestureProgressState

/**
 * Both fields are read-only. Every branch casts target to a non-null type, so a null target makes
 * invoke throw. The selector alone decides which types the target and both arguments must have.
 */
class SwitchDispatcher(
    val target: Any?,
    val selector: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The parameters are untyped, and each branch casts them where it uses them, so a value of the
     * wrong class throws ClassCastException before the routed function runs. Casts to generic
     * types check only the raw class, so a List of any element type, or any one-argument function,
     * passes those casts.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Reads the property once into a local that shadows it, and every branch below casts this
        // local.
        val target = target
        // Selectors 0 through 28 each have their own branch, and any other value, including a
        // negative one, falls to the final else branch. The value of the when is returned
        // unchanged.
        return when (selector) {
            // Branches 0 and 1 pass p2 on without a cast, so any value, including null, reaches
            // the routed function, and only target and p1 are type-checked.
            0 -> {
                emitActionEvent(
                    target as ActionAware<AbstractEvent>,
                    p1 as AbstractEvent,
                    p2,
                )
            }

            1 -> {
                EventDialogContent.dispatchModelEvent(
                    target as AbstractViewModel<AbstractEvent, *>,
                    p1 as AbstractEvent,
                    p2,
                )
            }

            // The configuration comes from the stored target, while the amount and the instant
            // arrive with each call.
            2 -> {
                resolveHolidayState(
                    target as TeldaDorConfiguration,
                    p1 as DecimalAmount,
                    p2 as Instant2,
                )
            }

            // The module is the stored target, and the Scope and ParametersHolder arrive per call,
            // which is the pair a Koin definition lambda receives.
            3 -> {
                analyticsModuleDefinition(
                    target as AnalyticsModule,
                    p1 as Scope,
                    p2 as ParametersHolder,
                )
            }

            // p1 is a running count and p2 is one element of the emitting coroutine's context, and
            // the branch returns either the next count or the Int.MIN_VALUE marker.
            4 -> {
                // Checks that an emission comes from the coroutine that collects the flow
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up the element with the same key in the context the collector saved, which
                // gives null when that context has no such key.
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                // Job elements are compared by ancestry rather than identity, so an emission job
                // is accepted when it is the collecting job or reaches it through a chain of
                // ChildCoroutine parents.
                if (key === JobKey) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // The walk stops at the collecting job, at a job that is not a ChildCoroutine,
                    // or when the parent lookup gives null. Example: emission job C is a
                    // ChildCoroutine whose registered parent is collect job J, so the first pass
                    // moves from C to J and the second pass breaks with J.
                    while (emissionParentJob != null) {
                        if (emissionParentJob === collectJob || emissionParentJob !is ChildCoroutine<*>) {
                            break
                        }
                        // Parents come from the shared registry map rather than from the job
                        // itself, and a job with no entry there ends the walk with null.
                        emissionParentJob = (ChildJobRegistry.parentHandles.get(emissionParentJob) as ParentRef?)?.parent
                    }
                    // Whatever the walk stopped on must be the collecting job itself, and both may
                    // be null. Example: the collector's context has no Job and the emission job is
                    // not a ChildCoroutine, so the loop stops at that job, it differs from null,
                    // and error throws IllegalStateException.
                    if (emissionParentJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // The count rises only when the collector's context holds a Job. Example:
                    // count 2 with a matching collect job gives 3, while a null collect job that
                    // the walk also ended on leaves 2.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Any other key is matched by identity, and a differing element or a key
                    // missing from the collector's context gives Int.MIN_VALUE. A match turns
                    // count 2 into 3.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }

            // The interval request is the stored target, and the budget and account data come per
            // call.
            5 -> {
                BudgetsCyriTiaModel.withBudget(
                    target as IntervalRequest,
                    p1 as Budget,
                    p2 as AccountData,
                )
            }

            // Both arguments are Usage values, so nothing checks their order, and swapping p1 and
            // p2 at the call site swaps them in the routed call.
            6 -> {
                UsageView.renderPeriodLabelScroll(
                    target as UsageView,
                    p1 as Usage,
                    p2 as Usage,
                )
            }

            // The two Ints are forwarded in the same order they arrive.
            7 -> {
                SubmitOfficialMeterReadingsActivity.onNestedScrollChanged(
                    target as SubmitOfficialMeterReadingsActivity,
                    p1 as Int,
                    p2 as Int,
                )
            }

            // The counter type and reading page come per call, with the view as the stored target.
            8 -> {
                OfficialMeterReadingView.handleCounterChange(
                    target as OfficialMeterReadingView,
                    p1 as CounterType,
                    p2 as Page.ReadingPage,
                )
            }

            // p2 must be a non-null String, so a null second argument throws at the cast.
            9 -> {
                ViewMeterReadingsActivity.onEditReadingClicked(
                    target as ViewMeterReadingsActivity,
                    p1 as Reading,
                    p2 as String,
                )
            }

            // The product type arrives second, after the info output.
            10 -> {
                ProductDetailsViewModel.emitShowInfo(
                    target as ProductDetailsViewModel,
                    p1 as ProductDetailViewModelOutput.Info,
                    p2 as ProductTypeEnum,
                )
            }

            // The routed call receives a NoData result together with the account data for the
            // stored model.
            11 -> {
                MitaNexModelImpl.unsubscribeMitaNexUpdate(
                    target as MitaNexModelImpl,
                    p1 as NoData,
                    p2 as AccountData,
                )
            }

            // The target is itself the function to run, taking an emitter. p1 must be Unit, and
            // the cast cannot check the function's parameter type.
            12 -> {
                ActionHandler.invokeWithEmitter(
                    target as Function1<in Emitter<Any?>, Unit>,
                    p1 as Unit,
                    p2 as Emitter<Any?>,
                )
            }

            // The stored target is CMS content rather than a view-model instance, and it becomes
            // the first argument of the routed function.
            13 -> {
                AfcoFlowViewModelImpl.mapProfileAddress(
                    target as AfcoCmsContent,
                    p1 as Profile,
                    p2 as ProfileAddress,
                )
            }

            // A String and a Boolean are forwarded in that order with the stored content.
            14 -> {
                EnergyBreakdownDetailsViewModelImpl.formatComparisonLabel(
                    target as EnergyBreakdownDetailsCmsContent,
                    p1 as String,
                    p2 as Boolean,
                )
            }

            // Branches 15, 16 and 22 share one argument shape, a CoroutineScope followed by a
            // Boolean, each for a different view-model class held as target.
            15 -> {
                TeldeLixOverviewBannerInfoViewModelImpl.loadContent(
                    target as TeldeLixOverviewBannerInfoViewModelImpl,
                    p1 as CoroutineScope,
                    p2 as Boolean,
                )
            }

            16 -> {
                TeldeLixOverviewInfoViewModelImpl.loadContent(
                    target as TeldeLixOverviewInfoViewModelImpl,
                    p1 as CoroutineScope,
                    p2 as Boolean,
                )
            }

            // The meter and the product type come per call, and the presentation object is the
            // stored target.
            17 -> {
                ProductDetailPresentation.meterInfo(
                    target as ProductDetailPresentation,
                    p1 as EnergyMeter,
                    p2 as ProductTypeEnum,
                )
            }

            // Unlike the other branches, this calls a method on target directly and reverses the
            // order: the schedule from p2 goes first, and only the preSettings of p1's
            // configuration is passed. A null p1 throws at the cast.
            18 -> {
                (target as EditDayScheduleViewModelImpl).getTimelineItems(
                    p2 as TeldaDorSchedule,
                    (
                        p1 as TeldaDorConfiguration
                            ).preSettings,
                )
            }

            // A navigation item is the stored target, and two Strings follow in arrival order.
            19 -> {
                StartViewModelImpl.buildNavigateHeader(
                    target as BottomNavigationDefinition.Item,
                    p1 as String,
                    p2 as String,
                )
            }

            // The amount and the energy type arrive per call for the stored provider.
            20 -> {
                ProductUsagesWidgetsProvider.formatAmount(
                    target as ProductUsagesWidgetsProvider,
                    p1 as DecimalAmount,
                    p2 as EnergyType,
                )
            }

            // Runs with the helper as receiver and builds section definitions for a budget
            // explanation. p1 supplies the month summary and p2 decides whether the year-check
            // section appears.
            21 -> {
                (target as UsageCardHelper).run {
                    // listOfNotNull drops the two optional entries. The graph is dropped when
                    // getTotalUsageCardContent returns null, and the year-check section is dropped
                    // unless showAdvice is exactly true, so a null statusToggle drops it. With
                    // neither optional entry the list holds 4 sections: title, what, explanation
                    // and ontrack. With both it holds 6, in the order written.
                    listOfNotNull(
                        TitleSection(
                            id = "title",
                            header = L.budget.explanation.title(),
                            style =
                                Text.Style(
                                    font = appStyling.fontProvider.font(FontToken.HEADING_S),
                                    color = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY),
                                ),
                        ),
                        getTotalUsageCardContent(
                            monthSummary = p1 as MonthSummary,
                            compareWithPreviousPeriod = false,
                            showCurrentPeriod = true,
                        )?.let { total ->
                            CircularGraphSection(
                                id = "graph",
                                compositeCircleGraph = total.compositeGraph,
                                centerText = total.data.centerText,
                            )
                        },
                        TextSection(
                            id = "what",
                            header = L.budget.explanation.what.title().item(FontToken.BODY_M_STRONG),
                            bodyText = L.budget.explanation.what.body().item(FontToken.BODY_M_DEFAULT),
                        ),
                        ImageSection(
                            id = "explanation",
                            imageDefinition =
                                ImageDefinition(
                                    image = Images.BUDGET_EXPLANATION,
                                    contentScale = ImageDefinition.ContentScale.FIT,
                                ),
                        ),
                        TextSection(
                            id = "ontrack",
                            header = L.budget.explanation.ontrack.title().item(FontToken.BODY_M_STRONG),
                            bodyText = L.budget.explanation.ontrack.body().item(FontToken.BODY_M_DEFAULT),
                        ),
                        TextSection(
                            id = "yearcheck",
                            header = L.budget.explanation.yearcheck.title().item(FontToken.BODY_M_STRONG),
                            bodyText =
                                TextSection.Item(
                                    attributed(
                                        L.budget.explanation.yearcheck::body,
                                        link = L.budget.explanation.yearcheck.link(),
                                        linkAttributes =
                                            mutableListOf(
                                                AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                                AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                                                AttributedText.Attribute.Underline(),
                                            ),
                                        bodyAttributes =
                                            mutableListOf(
                                                AttributedText.Attribute.Font(FontToken.BODY_M_DEFAULT),
                                                AttributedText.Attribute.Color(ColorToken.TEXT_PRIMARY),
                                            ),
                                    ),
                                ),
                            link =
                                TextSection.Link(
                                    L.budget.explanation.yearcheck.link(),
                                    TextSection.Link.Target.YEARCHECK,
                                ),
                        ).takeIf { (p2 as AdvancePaymentAdvice).statusToggle?.showAdvice == true },
                    )
                }
            }

            22 -> {
                UsageCarouselViewModelImpl.fetchTeldeLixCmsContent(
                    target as UsageCarouselViewModelImpl,
                    p1 as CoroutineScope,
                    p2 as Boolean,
                )
            }

            // The navigator is the stored target, and the energy type and date come per call.
            23 -> {
                StartScreenContent2.openEnergyBreakdownDetail(
                    target as AppNavigator,
                    p1 as EnergyType,
                    p2 as CalendarDate,
                )
            }

            // A NoData result and the account data arrive per call, with the payment information
            // as the target.
            24 -> {
                PaymentInformationCyriTiaModel.withSubmittedPaymentInformation(
                    target as PaymentInformation,
                    p1 as NoData,
                    p2 as AccountData,
                )
            }

            // The (LifecycleOwner, Lifecycle.Event) pair matches what a LifecycleEventObserver
            // receives, and the view model is the stored target.
            25 -> {
                DesktopHeaderContent.onLifecycleEvent(
                    target as ExCustomerDashboardViewModel,
                    p1 as LifecycleOwner,
                    p2 as Lifecycle.Event,
                )
            }

            // The values list is cast without checking its elements. The chart type and an Int
            // index come per call.
            26 -> {
                StaticHorizontalChartDefinitionPreview.itemValueAt(
                    target as List<Double?>,
                    p1 as BaseHorizontalChartDefinition.ChartType,
                    p2 as Int,
                )
            }

            // The selected item and its adapter are forwarded together with the stored recycler
            // view.
            27 -> {
                GraphRecyclerView.scrollToCenteredSelectedItem(
                    target as GraphRecyclerView,
                    p1 as GraphRecyclerItem,
                    p2 as BetterRecyclerView.BetterRecyclerAdapter,
                )
            }

            // The position list may contain nulls, and its cast does not check its elements.
            28 -> {
                GraphView.handleItemPositionsSelected(
                    target as GraphView,
                    p1 as List<Int?>,
                    p2 as Int,
                )
            }

            else -> {
                // Any selector outside 0 through 28 lands here, so an out-of-range selector with
                // some other target throws at the GestureProgressState cast.
                GestureProgressCollector.addProgressDelta(
                    target as GestureProgressState,
                    p1 as PointerDelta,
                    p2 as Float,
                )
            }
        }
    }
}
