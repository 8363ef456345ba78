/*
 * Runs one of many unrelated one-argument behaviours, chosen by the integer variant fixed when the
 * object is built. Each call casts the stored receiver and the incoming argument to the types that
 * variant expects. It then changes the receiver, builds a new value from both, or passes the
 * argument on. Side-effect-only variants return Unit, and the rest return the value they built. A
 * receiver whose type doesn't match its variant fails with a ClassCastException at the cast, and
 * any variant outside 0 to 28 falls through to the last branch.
 */
package com.urbanairship.android.layout.view

import K0.F_2

import Y.I0_2
import Y.U0_2
import Y.Z_2

import android.app.Activity
import android.net.Uri
import android.view.View

import androidx.collection.x_2
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.l0_2

import com.android.volley.RequestQueue
import com.urbanairship.android.layout.gestures.PagerGestureEvent
import com.urbanairship.android.layout.widget.CheckableView
import com.urbanairship.channel.ChannelBatchUpdateManager
import com.urbanairship.contacts.ContactManager
import com.urbanairship.remotedata.RemoteDataInfo
import com.urbanairship.remotedata.RemoteDataSource
import com.urbanairship.util.SerialQueue
import com.lorrovia.sdk.ubform.PlayStoreInfo
import com.lorrovia.sdk.ubform.di.Component
import com.lorrovia.sdk.ubform.net.http.UbInternalClient
import com.lorrovia.sdk.ubform.net.http.UbRequestAdapter
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpClient
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpResponse
import com.lorrovia.sdk.ubform.net.parser.ModelParser
import com.lorrovia.sdk.ubform.sdk.field.model.common.MaskModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.telemetry.ScreenshotOrigin
import com.lorrovia.sdk.ubform.telemetry.TelemetryData
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryClient
import com.lorrovia.sdk.ubform.utils.captureScreenshot
import com.lorrovia.sdk.ubform.utils.ext.modelParserMap
import com.lorrovia.sdk.ubform.utils.ext.toBundle

import i0.g_2

import j0.n_2
import j0.s_2

import java.util.concurrent.ConcurrentMap

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.G_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

import app.syterio.l

import org.json.JSONObject

import s0.D_2
import s0.O_2
import s0.Q_2
import s0.V_2
import s0.u_2

// One-argument callback shared by several call sites; [variant] selects the behaviour and [receiver] holds the captured object.
class BoundLambda(@JvmField val receiver: Any?, @JvmField val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only variant picks the branch, so a given instance always takes the same path; the
        // argument's content never affects routing.
        return when (variant) {
            // A pager with no gesture listener drops the event without error, and the listener's
            // result is discarded in favour of Unit.
            0 -> { (receiver as PagerView).let { pv -> pv.gestureListener ?.onGesture(p1 as PagerGestureEvent) }; Unit } // PagerView
            1 -> { (receiver as ScoreView).contentDescription = (p1 as String); Unit } // ScoreView
            2 -> { (receiver as TextInputView).contentDescription = (p1 as String); Unit } // TextInputView
            // The label goes to the inner checkableView held by the wrapper, not to the
            // CheckableView itself.
            3 -> { (receiver as CheckableView).checkableView.contentDescription = (p1 as String); Unit } // CheckableView
            // The argument is ignored here, and the result is whatever pendingOverrides returns.
            4 -> { (receiver as ChannelBatchUpdateManager).pendingOverrides() } // ChannelBatchUpdateManager
            // The argument is cast to a non-null String, so a null argument throws instead of
            // reaching the call.
            5 -> { (receiver as ContactManager).getPendingAudienceOverrides(p1 as String) } // ContactManager
            // A null Uri is allowed and becomes the text "null" through toString, and the argument
            // may also be null; the source is always APP.
            6 -> { RemoteDataInfo((receiver as Uri?).toString(), p1 as String?, RemoteDataSource.APP) }
            // Only advances the counter; the new number is not returned to the caller.
            7 -> { (receiver as SerialQueue).currentTaskNumber.incrementAndGet(); Unit } // SerialQueue
            // The origin is recorded before the capture, so the telemetry entry exists even if
            // captureScreenshot throws.
            8 -> { (p1 as TelemetryRecorder).add(TelemetryData.Specific.Method("screenshotOrigin", ScreenshotOrigin.ACTIVITY.origin)); (receiver as Activity).captureScreenshot() } // Activity
            9 -> { (p1 as TelemetryRecorder).add(TelemetryData.Specific.Method("screenshotOrigin", ScreenshotOrigin.VIEW.origin)); (receiver as View).captureScreenshot() } // View
            // Ignores the argument and returns the captured object unchanged.
            10 -> receiver as PlayStoreInfo // PlayStoreInfo
            11 -> {
                // A non-null receiver client wins; only when it is null is a new UbInternalClient
                // built from the component's RequestQueue.
                val c = p1 as Component
                (receiver as LorroviaHttpClient?) ?: UbInternalClient(c[RequestQueue::class.java], UbRequestAdapter())
            }
            12 -> {
                var f = p1 as LorroviaHttpResponse
                // A body that isn't valid JSON object text makes the JSONObject constructor throw
                // JSONException.
                val json = JSONObject(f.body)
                // A missing parser and a parse result that isn't a FormModel both end in the same
                // IllegalStateException.
                val parser = modelParserMap[FormModel::class] as ModelParser<*>?
                val model = parser?.parse(json) as? FormModel ?: throw IllegalStateException("Parser not found")
                // The receiver map is converted to a bundle and placed into a copy of the parsed
                // model.
                model.copy(bundle = (receiver as ConcurrentMap<String, Any>).toBundle())
            }
            13 -> {
                // one mask character per matched character
                var c = p1 as MatchResult
                (receiver as MaskModel).maskCharacter.toString().repeat(c.value.length)
            }
            14 -> {
                val p = p1 as TelemetryRecorder
                val u = receiver as UbTelemetryClient
                // Metadata is attached only when the client has app info.
                u.appInfo?.let { p.addMetaData(it) }
                val dao = u.dao
                // With no dao, the recorder is queued in the client's recorders list; once a dao
                // exists, its log is written through storeLogInDb instead.
                if (dao == null) {
                    u.recorders.add(p)
                } else {
                    u.storeLogInDb(dao, listOf(p.log))
                }
                Unit
            }
            15 -> {
                // rebuilds a saved state holder, restoring its value with the receiver's restore function
                val state = p1 as Z_2
                // Throws IllegalArgumentException unless the state is an n_2.
                require(state is n_2<*>)
                // A null stored value skips the restore function and passes null on.
                val restored = if (state.value != null) {
                    ((receiver as V2.j_2).c as Function1<Any?, Any?>).invoke(state.value!!)
                } else {
                    null
                }
                Y.d_2.N(restored, (state as n_2<*>).f() as I0_2<Any?>)
            }
            16 -> {
                val a = receiver as g_2
                val c = a.c
                // With no c present, the result is true.
                if (c != null) c.c(p1) else true
            }
            17 -> {
                (p1 as Throwable?)?.let { (receiver as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(it)) }
                Unit
            }
            18 -> {
                val owner = receiver as s_2
                // Every read and write of the entry happens while holding the owner's f lock.
                synchronized(owner.f) {
                    val entry = owner.h!!
                    val key = entry.b!!
                    val stamp = entry.d
                    var values = entry.c
                    // The values container is created on first use, stored on the entry and passed
                    // to i with the key, so later calls reuse the same one.
                    if (values == null) {
                        values = x_2()
                        entry.c = values
                        entry.f.i(key, values)
                    }
                    entry.c(p1, stamp, key, values)
                }
                Unit
            }
            19 -> {
                var v = p1 as FragmentContainerView
                (receiver as l0_2?) ?.let { m ->
                    val fragment = m.E(v.id)
                    // Nothing happens when the container holds no fragment or when Q returns true.
                    if (fragment != null && !m.Q()) {
                        val transaction = androidx.fragment.app.a_2(m)
                        transaction.l(fragment)
                        transaction.j()
                    }
                }
                Unit
            }
            20 -> { (receiver as F_2).W(p1 as h1.b_2); Unit }
            21 -> {
                val p = p1 as uf.B_2
                val r = receiver as G_2
                val v = p.a
                // A null p.a yields the star token. Otherwise, ordinal 0 gives the bare text, 1
                // adds "in " and 2 adds "out ", so p.b printing as T with ordinal 2 returns "out
                // T"; any other ordinal throws.
                if (v == null) {
                    "*"
                } else {
                    val s = p.b.toString()
                    when (v.ordinal) {
                        0 -> s
                        1 -> "in $s"
                        2 -> "out $s"
                        else -> throw C2.c_2(false)
                    }
                }
            }
            22 -> {
                val e = p1 as l2.m_2
                val f = receiver as o2.f_2
                H1.m_2(2, f, e)
            }
            23 -> { (receiver as l).c(od.j_2.d); Unit }
            24 -> {
                val d = p1 as D_2
                val e = receiver as ShadowGraphicsLayerElement
                val scope = d as Q_2
                // Only the first value is scaled by density; for example, a of 4 at density 2.5
                // passes 10.
                scope.l(scope.density * e.a)
                scope.m(e.b)
                scope.f(e.c)
                scope.c(e.d)
                scope.q(e.e)
                Unit
            }

            25 -> {
                val d = p1 as D_2
                val e = receiver as V_2
                val scope = d as Q_2
                scope.g(e.n)
                scope.i(e.o)
                scope.a(e.p)
                // Each changed property sets its own bit in scope.a before the new value is
                // stored, so the mask builds up which ones differ; if only e and f change, a gains
                // 0x18.
                if (scope.e != e.q) {
                    scope.a = scope.a or 8
                    scope.e = e.q
                }
                if (scope.f != e.r) {
                    scope.a = scope.a or 0x10
                    scope.f = e.r
                }
                scope.l(e.s)
                if (scope.j != e.t) {
                    scope.a = scope.a or 0x100
                    scope.j = e.t
                }
                if (scope.k != e.u) {
                    scope.a = scope.a or 0x200
                    scope.k = e.u
                }
                if (scope.l != e.v) {
                    scope.a = scope.a or 0x400
                    scope.l = e.v
                }
                if (scope.m != e.w) {
                    scope.a = scope.a or 0x800
                    scope.m = e.w
                }
                scope.r(e.x)
                scope.m(e.y_3)
                scope.f(e.z)
                if (!Intrinsics.areEqual(null, null)) {
                    scope.a = scope.a or 0x20000
                }
                scope.c(e.A)
                scope.q(e.B)
                // This field is compared through O_2.s rather than plain inequality, and a
                // mismatch sets bit 0x8000.
                if (!O_2.s(scope.q, e.C)) {
                    scope.a = scope.a or 0x8000
                    scope.q = e.C
                }
                Unit
            }
            26 -> {
                val d = p1 as u0.e_2
                val v = receiver as v0.b_2
                val c = v.l
                // The wrapped path runs only when n and v are both true and l is non-null;
                // otherwise d goes straight to the receiver's function.
                if (v.n && v.v && c != null) {
                    val f = v.d
                    val context = d.n0()
                    val i = context.w()
                    context.q().n()
                    // The finally block passes the value saved from w back to z even when the
                    // function throws.
                    try {
                        (context.b as sh.d_2).R(c, 1)
                        (f as Function1<Any?, Any?>).invoke(d)
                    } finally {
                        t6.a_2.z(context, i)
                    }
                } else {
                    (v.d as Function1<Any?, Any?>).invoke(d)
                }
                Unit
            }
            27 -> {
                // A missing state yields 0L; otherwise the stored value's a is wrapped.
                val state = (receiver as w.k_2).d.e(p1) as U0_2?
                h1.j_2(if (state != null) (state.value as h1.j_2).a else 0L)
            }
            28 -> {
                // components are clamped to their valid ranges before the color is built
                val x = p1 as x.q_2
                val u = receiver as t0.c_2
                // For example, a c of 0.8 is stored as 0.5 and a b of -0.2 as 0 before O_2.b
                // combines them with t0.d_2.t.
                u_2(u_2.a(O_2.b(
                    x.b.coerceIn(0f, 1f),
                    x.c.coerceIn(-0.5f, 0.5f),
                    x.d.coerceIn(-0.5f, 0.5f),
                    x.a.coerceIn(0f, 1f),
                    t0.d_2.t
                ), u))
            }
            else -> { (receiver as x0.c_2).onDraw(p1 as u0.e_2); Unit }
        }
    }
}
