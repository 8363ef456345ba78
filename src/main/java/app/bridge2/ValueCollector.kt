/*
 * Applies each value emitted by a flow to a target object, with kind choosing both the action and
 * the types that target v and the value are cast to. A mismatched target or value fails with a
 * ClassCastException at emit time. Kind 0 turns realm change notifications into RealmChanged
 * events and releases old versions. Other kinds push values into view models, views, layout
 * models, counters or collections. Any kind outside 0 to 25 merges remote data payloads into a
 * config map.
 */
package app.bridge2

import android.os.Build
import android.view.View
import app.events.RealmChanged
import app.logging.RealmLogger
import com.seldavan.enecoapp.boilercomfort.check.BoilerComfortCheckQuestionsFragment
import com.seldavan.enecoapp.boilercomfort.check.ViewState
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.home.nba.customerinfo.NbaCustomerContactViewModel
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel
import com.seldavan.enecoapp.shared.common.model.message.MessageModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.nba.customerdetails.NbaCustomerContactViewModelOutput
import com.google.firebase.sessions.FirebaseSessionsData
import com.google.firebase.sessions.SessionDatastoreImpl
import com.urbanairship.UALog
import com.urbanairship.android.layout.environment.LayoutEvent
import com.urbanairship.android.layout.environment.ModelEnvironment
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.event.ReportingEvent
import com.urbanairship.android.layout.model.ButtonModel
import com.urbanairship.android.layout.model.CheckboxController
import com.urbanairship.android.layout.model.MediaModel
import com.urbanairship.android.layout.model.PagerIndicatorModel
import com.urbanairship.android.layout.model.RadioInputController
import com.urbanairship.android.layout.model.StoryIndicatorModel
import com.urbanairship.android.layout.model.WebViewModel
import com.urbanairship.android.layout.model.e_2
import com.urbanairship.android.layout.property.EventHandler
import com.urbanairship.android.layout.property.hasTapHandler
import com.urbanairship.android.layout.ui.LayoutBanner
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.contacts.Contact
import com.urbanairship.json.JsonMap
import com.urbanairship.remoteconfig.RemoteConfigManager
import com.urbanairship.remotedata.RemoteDataPayload
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.telemetry.TelemetryData
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(private val v: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {

            // The initial snapshot published by the open is dropped on the first change, and the
            // debug line is logged only while it is still set. Expired versions are then closed
            // before listeners hear of the change.
            0 -> {
                val r = v as RealmImpl
                val initialReference = r.initialReference
                if (initialReference.get() != null) {
                    (r.secondary as RealmLogger).debug("REMOVING INITIAL VERSION")
                    initialReference.set(null)
                }
                r.versionTracker.closeExpired()
                r.changeEvents.emit(RealmChanged())
            }


            1 -> {
                // Any Number is accepted and converted, so Int and Double emissions both work.
                val aspectRatio = (value as Number).toFloat()
                (v as L0.F0_2).a.k(aspectRatio)
            }


            2 -> {
                val owner = v as N.u_2
                // Runs only on API level 34 and above; on older devices the emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    N.i_2.a.a(owner.p(), owner.b as View)
                }
            }


            3 -> {
                (v as MutableCollection<Any?>).add(value)
            }


            4 -> {
                (v as Ref.IntRef).element++
            }


            5 -> {
                val viewState = value as ViewState
                (v as BoilerComfortCheckQuestionsFragment).updateView(viewState)
            }
            6-> {
                // The promotion is wired into the click listeners before the whole output is
                // passed to setupView.
                val title = (value as BoilerComfortInfoViewModelOutput).promotion
               (v as BoilerComfortIntroActivity).setupClickListeners(title)
                (v as BoilerComfortIntroActivity).setupView(value)
            }

            7-> {
                (v as NbaCustomerContactViewModel).also { nbaCustomerContactViewModel ->
                    (value as NbaCustomerContactViewModelOutput).also { nbaCustomerContactViewModelOutput ->
                        nbaCustomerContactViewModel.firstname.value = nbaCustomerContactViewModelOutput.firstname
                        // Only the first name and the mobile phone number are copied into the view
                        // model's state.
                        nbaCustomerContactViewModel.mobilePhoneNumber.value = nbaCustomerContactViewModelOutput.mobilePhoneNumber
                    }
                }
            }

            8->{
                val priceCap = value as Boolean
                (v as PaymentAdviceViewModel).priceCapActive.value = priceCap
            }

            9->{
                (v as MessageModelImpl).temporaryMuted.value = af.z_2.a
            }
            10 -> {
                val event = value as EventHolder
                (v as ActionHandler).handleEvent(event)
            }

            11 -> {
                val sessionsData = value as FirebaseSessionsData
                (v as SessionDatastoreImpl).currentSessionFromDatastore.set(sessionsData)
            }

            12 -> {
                // The report is destructured into its event and data, which are forwarded
                // unchanged to the environment's reporter.
                val (event, data) = value as LayoutEvent.Report
                (v as ModelEnvironment).reporter.report(event, data)
            }

            13 -> {
                (v as ButtonModel).also {
                    // Each emission counts as one tap. The tap is reported first, then actions run
                    // only when the list is non-null and non-empty, then a tap handler is notified
                    // if present, and click behaviours are evaluated last.
                    val context =
                        it.layoutState.reportingContext(
                            identifier = it.identifier
                        )
                    it.report(ReportingEvent.ButtonTap(it.identifier, it.reportingMetadata), context)
                    if (!it.actions.isNullOrEmpty()) {
                        it.runActions(it.actions, context)
                    }
                    if (it.eventHandlers.hasTapHandler()) {
                        it.handleViewEvent(EventHandler.Type.TAP)
                    }
                    it.evaluateClickBehaviors()
                }
            }
            14-> {
                (v as CheckboxController).also { checkboxController ->
                    (value as State.Form).also { checkboxState ->
                        checkboxController
                            .checkboxState
                            .update(e_2(checkboxState, 1))
                    }
                }
            }
            15-> (v as MediaModel).handleViewEvent(EventHandler.Type.TAP)

            16->{
                (v as PagerIndicatorModel).also { indicatorModel ->
                    (value as State.Pager).also {
                        // With no listener nothing happens. Otherwise it gets the page count and
                        // the current index, for example 4 pageIds at index 2 give onUpdate(4, 2).
                        indicatorModel
                            .listener
                            ?.onUpdate(it.pageIds.size, it.pageIndex)
                    }
                }
            }
            17 -> {
                (v as RadioInputController)
                    .also { radioInputController ->
                        (value as State.Form).also {
                            radioInputController
                                .radioState
                                .update(e_2(it, 2))
                        }
                    }
            }
            18->{
                (v as StoryIndicatorModel).also { indicatorModel ->
                    (value as StoryIndicatorModel.StoryIndicatorUpdate).also { (percent, progressAnimated, storyId, pausedReasonSet) ->
                        indicatorModel.listener?.let {
                            it.onUpdate(percent, progressAnimated, storyId,
                                pausedReasonSet
                            )
                        }
                    }
                }
            }
            19-> (v as WebViewModel).also {
                it.handleViewEvent(EventHandler.Type.TAP)
            }
            20 -> (v as LayoutBanner).dismiss()
            21 -> (v as ModalActivity).finish()
            // The value must be a List, or the cast throws before accept runs.
            22 -> (v as G1.a_2).accept(value as List<*>)
            23 -> (v as Contact).airshipChannel.updateRegistration()
            24 -> {
                // The number is truncated to Int for the entry, which is added before the recorder
                // stops, so it is included in what stop finalizes.
                val methodEntry = TelemetryData.Specific.Method("removedCachedForms", (value as Number).toInt())
                val recorder = v as TelemetryRecorder
                recorder.add(methodEntry)
                recorder.stop()
            }
            25 -> {
                // Each element is appended to the target list in emission order.
                for (data in value as List<TargetingOptionsModel>) {
                    (v as MutableList<Any?>).add(data)
                }
            }
            else -> {
                val payloads = value as List<RemoteDataPayload>
                val builder = JsonMap.newBuilder()
                // The third component of each payload is merged into one builder in list order,
                // giving a single map per emission.
                for (payload in payloads) {
                    builder.putAll(payload.component3())
                }
                val map = builder.build()

                try {
                    (v as RemoteConfigManager).processConfig(map)
                } catch (e: Exception) {
                    // Failures are logged rather than rethrown, so one bad config does not end the
                    // collection.
                    UALog.e(e, "Failed to process remote data")
                }
            }
        }
    }
}
