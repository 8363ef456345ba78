/*
 * Routes callbacks from many unrelated interfaces to static helpers and passes along the single
 * target object given at construction. The target is cast to whatever type the called method
 * needs, so a wrong pairing of target and method fails with ClassCastException at call time. Where
 * one method serves several callbacks (a, n0, parseResponse), kind picks the branch; the other
 * methods ignore kind.
 */
package com.urbanairship.android.layout.view

import H1.w_2
import H1.z0_2

import I1.s_2

import Lg.w0_2

import Y.Z_2

import android.os.Bundle
import android.view.View

import com.google.android.datatransport.Transport
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.urbanairship.actions.ActionRunRequest
import com.urbanairship.android.layout.util.Factory
import com.urbanairship.android.layout.widget.CheckableViewAdapter
import com.urbanairship.android.layout.widget.ClippableFrameLayout
import com.urbanairship.android.layout.widget.PagerRecyclerView
import com.urbanairship.android.layout.widget.ShapeButton
import com.urbanairship.automation.Cancelable
import com.urbanairship.automation.RemoteDataAccess
import com.urbanairship.channel.ChannelApiClient
import com.urbanairship.config.UrlBuilder
import com.urbanairship.contacts.ContactApiClient
import com.urbanairship.http.ResponseParser
import com.urbanairship.iam.layout.AirshipLayoutDisplayAdapter
import com.urbanairship.job.AirshipWorker
import com.urbanairship.json.JsonException
import com.urbanairship.messagecenter.MessageItemView
import com.urbanairship.permission.PermissionsActivity

import java.text.ParseException

import kotlin.jvm.internal.Lambda

import m1.i_2

/**
 * Forwards each callback to the object held in [target]; [kind] picks the branch where
 * one method serves several callbacks.
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : w_2, ShapeButton.OnCheckedChangeListener,
    Cancelable, ResponseParser<Any?>, i_2, s_2, h.b_2, ne.c_2, ie.f_2, ProgramaticContextualTriggers.Listener,
    MetricsLoggerClient.EngagementMetricsLoggerInterface, Factory<Any?>, r.a_2 {

    /**
     * Stores a two-argument function as the target under kind 13, which is not one of the values
     * the when branches test for.
     */
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 13)

    override fun a(o: Any?) {
        // Kind 10 hands the value, as a Boolean, to PermissionsActivity.g; any other kind reads
        // value from the target and invokes it as a one-argument function.
        when (kind) {
            10 -> {
                PermissionsActivity.g(target as PermissionsActivity, o as Boolean)
                return
            }
            else -> {
                ((target as Z_2).value as Function1<Any?, Any?>).invoke(o)
                return
            }
        }
    }

    override fun accept(o: Any?) {
        FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, o as TriggeredInAppMessage)
    }

    override fun apply(o: Any?): Any? {
        val s = o as String
        val bundle = Bundle()
        // The incoming string names the action to run; the target goes into a new metadata bundle
        // under this key for each request.
        bundle.putParcelable("com.urbanairship.actions.PromptPermissionActionReceiver", target as sc.c_2)
        return ActionRunRequest.createRequest(s).setMetadata(bundle)
    }

    override fun b(completer: m1.h_2): Any? {
        return AirshipWorker.a(target as AirshipWorker, completer)
    }

    override fun c(view: View): Boolean {
        return MessageItemView.b(target as MessageItemView, view)
    }

    override fun cancel() {
        RemoteDataAccess.a(target as w0_2)
    }

    override fun create(): Any? {
        return AirshipLayoutDisplayAdapter.a(target as AirshipLayoutDisplayAdapter)
    }

    override fun d(emitter: te.i_2) {
        ProgrammaticContextualTriggerFlowableModule.b(target as ProgrammaticContextualTriggerFlowableModule, emitter)
    }

    /**
     * Removes the target from the collection stored in j0.m_2.g while holding the lock object
     * j0.m_2.b for both the read and the reassignment.
     */
    fun e() {
        val observer = target as Lambda<*>
        synchronized(j0.m_2.b) {
            // minus builds a new list without the first equal element and reassigns the field
            // rather than changing the old collection; if the target is absent, the contents stay
            // the same.
            j0.m_2.g = (j0.m_2.g as Iterable<Any?>).minus(observer)
        }
    }

    override fun logEvent(bs: ByteArray) {
        TransportClientModule.a(target as Transport, bs)
    }

    override fun n0(view: View, insets: z0_2): z0_2 {
        // Kinds 0 to 2 pick the LinearLayoutView, ModalView and ScrollLayoutView handlers; every
        // other kind treats the target as a PagerRecyclerView. Each returns the insets its handler
        // computes.
        return when (kind) {
            0 -> LinearLayoutView.c(target as LinearLayoutView, view, insets)
            1 -> ModalView.c(target as ClippableFrameLayout, view, insets)
            2 -> ScrollLayoutView.j(target as View, view, insets)
            else -> PagerRecyclerView.p(target as PagerRecyclerView, view, insets)
        }
    }

    /**
     * The target must itself be the listener; the call only forwards the view and the checked
     * state.
     */
    override fun onCheckedChanged(view: View, checked: Boolean) {
        (target as CheckableViewAdapter.OnCheckedChangeListener).onCheckedChange(view, checked)
    }

    override fun onEventTrigger(s: String) {
        ProgrammaticContextualTriggerFlowableModule.a(target as ie.e_2, s)
    }

    @Throws(JsonException::class, ParseException::class)
    override fun parseResponse(status: Int, headers: Map<String, String>, body: String?): Any? {
        // Kind 6 parses with the target as a UrlBuilder for ChannelApiClient; any other kind
        // parses with the target as a ContactApiClient. JsonException and ParseException pass
        // through to the caller.
        return when (kind) {
            6 -> ChannelApiClient.a(target as UrlBuilder, status, headers, body)
            else -> ContactApiClient.c(target as ContactApiClient, status, headers, body)
        }
    }
}
