/*
 * Packs many small behaviours into one function object. The constructor captures a kind selector
 * and two values, and each call to invoke casts the captured pair to the types the chosen target
 * expects, then forwards to that target and returns its result. Kinds 0 to 28 each pick one
 * target, and every other kind falls through to the donut-segment drawing branch. Only kind 17
 * does its own work, filling a Ktor request builder. Because kind, first and second are fixed at
 * construction, a mismatch between kind and the captured types shows up only when invoke runs, as
 * a ClassCastException.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import E.w_2
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import M2.v_2
import Xg.x_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdviceView
import com.seldavan.enecoapp.breakdown.details.viewmodel.BreakdownDetailsViewModel
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.common.livedata.SingleLiveEvent
import com.seldavan.enecoapp.common.views.charts.regular.GraphView
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel
import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSender
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.model.updater.AccountDataLegacyCacheUpdaterImpl
import com.seldavan.enecoapp.shared.common.viewmodel.actionbanner.ActionBannerViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiUrl
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.TrackedHttpClient
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.ui.canvas.DataScroll
import com.seldavan.enecoapp.ui.canvas.drawCanvasItems
import com.seldavan.enecoapp.ui.canvas.onCanvasItemSelected
import com.seldavan.enecoapp.ui.canvas.onCanvasScroll
import com.seldavan.enecoapp.ui.components.graphs.DonutGraphContent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.screens.actionbanner.onActionBannerAction
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.component.stepperContent
import com.seldavan.enecoapp.ui.screens.energybreakdown.defaultBreakdownItems
import com.seldavan.enecoapp.ui.screens.energybreakdown.emptyBreakdownItems
import com.seldavan.enecoapp.ui.screens.energybreakdown.errorBreakdownItems
import com.seldavan.enecoapp.ui.screens.nba.onNbaAction
import com.seldavan.enecoapp.ui.screens.tormevik.onWeekScheduleAction
import com.seldavan.enecoapp.ui.screens.tormevik.tormeVikSettingsItems
import com.seldavan.enecoapp.ui.screens.tormevik.weekScheduleItems
import com.seldavan.enecoapp.ui.screens.lorvezo.orderDetailsItems
import com.seldavan.enecoapp.util.drawables.Selector
import com.urbanairship.cache.CacheDao_Impl
import com.urbanairship.cache.CacheEntity
import kotlin.coroutines.Continuation
import f.h_2
import gh.a_2
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import p0.c_2
import q0.q_2
import u0.e_2
import xh.k_2

/**
 * Shared single-argument callback; [kind] selects the behaviour and
 * [first] and [second] hold the captured values it works on.
 */
@Suppress("UNCHECKED_CAST")
class NotificationsActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Generic type arguments are erased, so casts such as List<Any?> or KSerializer<Any?> check
     * only the raw class. A wrong element type surfaces later, inside the target.
     */
    override fun invoke(input: Any?): Any? {
        // kind is matched exactly. A value outside 0 to 28, including a negative one, does not
        // fail here but runs the last branch, which throws a ClassCastException unless the
        // captured values happen to fit donut drawing.
        return when (kind) {
            // Kinds 0 and 7 both take an h_2 as second but differ in first: a no-argument callback
            // here and a Context in kind 7.
            0 -> onNotificationSettingsAction(
                first as () -> Unit,
                second as h_2,
                input as NotificationSettingsViewModel.Action
            )
            // Kinds 1, 2, 4, 22, 23 and 24 all receive a w_2 as input and forward to item-building
            // functions, each paired with an Output and a Style of its own view model.
            1 -> tormeVikSettingsItems(
                first as TormeVikChargingSettingsViewModel.Output.Default,
                second as TormeVikChargingSettingsViewModel.Style,
                input as w_2
            )
            2 -> weekScheduleItems(
                first as TormeVikWeekScheduleViewModel.Output.Default,
                second as TormeVikWeekScheduleViewModel.Style,
                input as w_2
            )
            // second is cast to MutableState<*> without a value type, so any MutableState passes
            // this cast whatever it holds.
            3 -> onWeekScheduleAction(
                first as () -> Unit,
                second as MutableState<*>,
                input as TormeVikWeekScheduleViewModel.Action
            )
            4 -> orderDetailsItems(
                first as OrderDetailsViewModel.Output.Default,
                second as OrderDetailsViewModel.Style,
                input as w_2
            )
            // Kinds 5, 6, 8 and 9 call helpers on a class with the owning instance passed in as an
            // argument: as first for 5, 6 and 9, and as second for 8.
            5 -> AdhocReadingReminderView.updateReminders(
                first as AdhocReadingReminderView,
                second as ReadingsReminderViewModel,
                input as List<Any?>
            )
            6 -> BreakdownAdviceView.applySelector(
                first as BreakdownAdviceView,
                second as Context,
                input as Selector
            )
            7 -> onActionBannerAction(
                first as Context,
                second as h_2,
                input as ActionBannerViewModel.Action
            )
            8 -> BreakdownDetailsViewModel.onBreakdownItems(
                first as x_2,
                second as BreakdownDetailsViewModel,
                input as List<Any?>
            )
            9 -> ElmeVelViewModel.onProfileSaved(
                first as ElmeVelViewModel,
                second as ElmeVel,
                input as NoData
            )
            // input arrives as a Continuation, the form a suspending call takes when it is invoked
            // as a plain function. The target's return value is passed straight back.
            10 -> CacheDao_Impl.a(first as CacheDao_Impl, second as CacheEntity, input as Continuation<*>)
            11 -> stepperContent(
                first as SteppingInstallmentAmountViewModel.Output.CanChange.Stepper<*>,
                second as EventHandler<AbstractEvent>,
                input as q_2
            )
            12 -> MapEntrySerializer.a(first as KSerializer<Any?>, second as KSerializer<Any?>, input as a_2)
            // input arrives boxed as Any?, and the Float cast here (and the Int cast in kind 14)
            // unboxes it, so a null or wrongly typed input throws.
            13 -> onCanvasScroll(first as DataScroll<*>, second as (Float) -> Unit, input as Float)
            14 -> onCanvasItemSelected(first as (Int) -> Unit, second as EventHandler<AbstractEvent>, input as Int)
            // The item list is fixed at construction, so drawing a different list needs a new
            // instance.
            15 -> drawCanvasItems(first as (Any?, Any?) -> Unit, second as List<Any?>, input as e_2)
            16 -> ApiClientImpl.customerUrl(first as ApiUrl.Customer, second as ApiConfiguration, input as String)
            17 -> {
                // Kind 17 does not forward. It applies the captured ApiRequest's method, passes
                // the builder and the captured string on through k_2.I, then copies the headers
                // and the body.
                val builder = input as HttpRequestBuilder
                val request = first as ApiRequest<*>
                // Overwrites any method already set on the builder with the request's method,
                // mapped to Ktor's type.
                builder.method = request.method.ktorHttpMethod
                // second is read only in this branch. Its v_2.i result goes with the builder to
                // k_2.I before any header is added.
                k_2.I(builder, v_2.i(second as String))
                // Keys and values are each cast to String, so a map holding other types throws
                // part-way, after the earlier headers are already appended. An empty map adds
                // none.
                for ((key, value) in request.headers) {
                    builder.header(key as String, value as String)
                }
                builder.setBody(request.body)
                // The branch ends in Unit so that it still yields a value through the Any? return.
                Unit
            }
            // Kinds 18 and 19 both receive the DynatraceSender as input; 18 captures a builder and
            // a string, while 19 captures two strings.
            18 -> TrackedHttpClient.trackRequest(first as HttpRequestBuilder, second as String, input as DynatraceSender)
            19 -> TrackedHttpClient.trackUrl(first as String, second as String, input as DynatraceSender)
            // In kinds 20 and 21 second is a nullable Long, so null is a valid captured value. The
            // AccountData to update arrives as input.
            20 -> AccountDataLegacyCacheUpdaterImpl.updateMitaNexOffer(
                first as MitaNexOffer,
                second as Long?,
                input as AccountData
            )
            21 -> AccountDataLegacyCacheUpdaterImpl.updateItems(
                first as List<Any?>,
                second as Long?,
                input as AccountData
            )
            // Argument order varies: kinds 22 and 24 take the style first and the output second,
            // while kind 23 takes the output first.
            22 -> emptyBreakdownItems(
                first as EnergyBreakdownDetailsViewModel.Style,
                second as EnergyBreakdownDetailsViewModel.Output.Empty,
                input as w_2
            )
            23 -> defaultBreakdownItems(
                first as EnergyBreakdownDetailsViewModel.Output.Default,
                second as EnergyBreakdownDetailsViewModel.Style,
                input as w_2
            )
            24 -> errorBreakdownItems(
                first as EnergyBreakdownDetailsViewModel.Style,
                second as EnergyBreakdownDetailsViewModel.Output.Error,
                input as w_2
            )
            // Kinds 25 and 26 pass input on without a cast, so any value, including null, reaches
            // the target unchecked here.
            25 -> SingleLiveEvent.dispatchIfPending(first as SingleLiveEvent<Any?>, second as Observer<Any?>, input)
            26 -> GraphView.onGraphValue(first as (Any?) -> Unit, second as GraphView, input)
            // first and second are both one-argument callbacks, so swapping them at construction
            // would not fail any cast.
            27 -> onNbaAction(first as (Any?) -> Unit, second as (Any?) -> Unit, input as NbaViewModel.Action)
            // second must be an actual ArrayList, not just any List, or this cast throws. The
            // default branch accepts any List.
            28 -> DonutGraphContent.layoutSegments(first as State<*>, second as ArrayList<Any?>, input as c_2)
            else -> DonutGraphContent.drawSegments(first as State<*>, second as List<Any?>, input as e_2)
        }
    }
}
