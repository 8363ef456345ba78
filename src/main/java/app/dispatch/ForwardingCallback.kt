/*
 * Implements many callback interfaces in one class, so that one instance built with a target and a
 * kind number can be registered as a result listener, Task continuation, success or failure
 * listener, SQLite helper factory, insets listener and more. Each override casts target to the
 * type it expects and forwards to one static function, choosing among several by kind where more
 * than one use shares an interface. Only the method of the interface an instance is registered
 * under is meaningful for it; calling another method casts target to an unrelated type and throws
 * ClassCastException.
 */
package app.dispatch

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.g1_2
import androidx.swiperefreshlayout.widget.j_2
import callbacks.ValueCallback
import com.talvolin.seldavan.myeneco.ui.splash.SplashActivity
import com.dynatrace.agent.RumEventDispatcher
import com.dynatrace.agent.common.connectivity.NetworkType
import com.dynatrace.agent.di.CoreComponent
import com.dynatrace.agent.metrics.NetworkMetricsProvider
import com.dynatrace.android.agent.Core
import com.dynatrace.android.agent.GuardedEventDispatcher
import com.dynatrace.android.agent.data.Session
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.StartActivity
import com.seldavan.enecoapp.boilercomfort.check.BoilerComfortCheckBaseFragment
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceDetailsActivity
import com.seldavan.enecoapp.breakdown.advice.BreakdownAdvicesActivity
import com.seldavan.enecoapp.breakdown.advice.BreakdownUiCallbackDispatcher
import com.seldavan.enecoapp.breakdown.profile.ElmeVelActivity
import com.seldavan.enecoapp.common.activity.InAppUpdateActivity
import com.seldavan.enecoapp.common.activity.InAppUpdateCallback
import com.seldavan.enecoapp.common.activity.LaunchActivity
import com.seldavan.enecoapp.common.extensions.ObservableKt
import com.seldavan.enecoapp.common.views.empty.UIStateErrorView
import com.seldavan.enecoapp.consumption.solarsimulation.SolarIntakeActivity
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonActivity
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonProductPageActivity
import com.seldavan.enecoapp.databinding.ActivityServiceProductMaintenanceDetailsBinding
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingActivity
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageActivity
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.StukjeZonStateModel
import com.seldavan.enecoapp.util.remote.FirebaseDynamicLinksActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.lorrovia.sdk.ubform.screenshot.UbScreenshotActivity
import com.lorrovia.sdk.ubform.screenshot.annotation.UbAnnotationFragment
import content.ContentInfoBridge
import core.ApplicationMapper
import errorview.ErrorViewMapper
import framework.FrameworkOpenHelper
import inputcontent.InputContentSource
import java.util.concurrent.ExecutionException
import observable.ObservableConsumer
import org.json.JSONException
import reactive.ValueConsumer
import reactive.ValueMapper
import result.ActivityOutcome
import result.ResultCallback
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import viewcompat.ContentPayloadBuilder
import viewcompat.InsetsListener
import viewcompat.LegacyContentPayloadBuilder
import viewcompat.ViewSupport
import viewcompat.WindowInsetsWrapper

/**
 * Adapter for many listener types; [kind] selects the method a callback is forwarded to, with [target] as its owner.
 */
class ForwardingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ValueConsumer, NetworkMetricsProvider, OpenHelperFactory, ResultCallback, g1_2, Continuation<Any?, Any?>,
    OnSuccessListener<Any?>, OnFailureListener, GuardedEventDispatcher.GuardedOperation, ValueMapper, InsetsListener, j_2 {

    /**
     * Kinds 4, 10, 14, 18, 22 and 25 to 28 are listed; every other kind, even one meant for
     * another interface, reaches the final branch and its cast.
     */
    override fun onValueChanged(p0: Any?) {
        when (kind) {
            4 -> UbScreenshotActivity.g(target as UbScreenshotActivity, p0 as ActivityOutcome)
            10 -> SplashActivity.onFetchProfileResult(target as SplashActivity, p0 as Boolean)
            14 -> StartActivity.handleTeldaDorResult(target as StartActivity, p0 as Boolean)
            18 -> ElmeVelActivity.onMandateResult(target as ElmeVelActivity, p0 as Boolean)
            22 -> LaunchActivity.handleLoginResult(target as LaunchActivity, p0 as ActivityOutcome)
            25 -> SolarIntakeActivity.onIntakeFormResult(target as SolarIntakeActivity, p0 as ActivityOutcome)
            26 -> StukjeZonActivity.handleCheckOrderResult(target as StukjeZonActivity, p0 as ActivityOutcome)
            27 -> StukjeZonProductPageActivity.onOnboardingConfirmed(target as StukjeZonProductPageActivity, p0 as StukjeZonStateModel)
            28 -> MitaNexOnboardingActivity.onConfirmationResult(target as MitaNexOnboardingActivity, p0 as Boolean)
            else -> MitaNexProductPageActivity.handleOnboardingResult(target as MitaNexProductPageActivity, p0 as Boolean)
        }
    }

    /**
     * Kinds 12 and 23 pick their own consumer helpers; every other kind treats target as the
     * breakdown callback dispatcher.
     */
    override fun accept(value: Any?) {
        when (kind) {
            12 -> SeldavanApplication.invokeConsumer(target as ValueCallback, value)
            23 -> ObservableKt.acceptValue(target as ObservableConsumer, value)
            else -> ObservableKt.acceptAdviceValue(target as BreakdownUiCallbackDispatcher, value)
        }
    }

    /**
     * Kind 0 maps through the error view helper; every other kind uses the application mapper.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        0 -> UIStateErrorView.invokeFunction(target as ErrorViewMapper, value)
        else -> SeldavanApplication.applyMapper(target as ApplicationMapper, value)
    }

    /**
     * Forwards to the swipe-refresh handler, so target must be the details screen binding, not an
     * activity.
     */
    override fun b() {
        ServiceProductMaintenanceDetailsActivity.onSwipeRefresh(target as ActivityServiceProductMaintenanceDetailsBinding)
    }

    fun commitContent(inputContent: ContentInfoBridge, flags: Int, opts: Bundle?): Boolean {
        // Rebinding the parameter lets the method swap in a copied bundle without touching the
        // caller's object.
        var opts = opts
        // On API 25 and later, flag bit 1 asks for read permission on the content before it is
        // used; if that request throws, the content is rejected and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (inputContent.impl as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (inputContent.impl as InputContentSource).getInfo() as Parcelable
            // The caller's bundle is copied rather than changed, so adding the content info extra
            // leaves the passed-in opts untouched.
            if (opts == null) {
                opts = Bundle()
            } else {
                opts = Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val arg = inputContent.impl as InputContentSource
        val clip = ClipData(arg.getDescription(), ClipData.Item(arg.getContentUri()))
        // API 31 and later use the bridge-backed builder and older versions use the legacy
        // builder; both receive the same clip and source value.
        val builder: ContentPayloadBuilder = if (Build.VERSION.SDK_INT >= 31) {
            ContentInfoBridge(clip, 2)
        } else {
            val legacy = LegacyContentPayloadBuilder()
            legacy.clip = clip
            legacy.source = 2
            legacy
        }
        builder.setLinkUri(arg.getLinkUri())
        builder.setExtras(opts)
        val payload = builder.build()
        // Returns true only when receiveContent returns null; any non-null remainder yields false.
        return ViewSupport.receiveContent(target as AppCompatEditText, payload) == null
    }

    /**
     * Target must be a Context. A null or empty database name is rejected with
     * IllegalArgumentException before any helper is built.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val callback = configuration.callback
        val name = configuration.name
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    override fun execute(dispatcher: RumEventDispatcher) {
        Core.b(target as Session, dispatcher)
    }

    /**
     * Kind 15 applies insets to a toolbar target; every other kind treats target as the advices
     * activity. The returned wrapper is whatever that helper returns.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper = when (kind) {
        15 -> BoilerComfortCheckBaseFragment.applyToolbarInsets(target as Toolbar, view, insets)
        else -> BreakdownAdvicesActivity.applyWindowInsets(target as BreakdownAdvicesActivity, view, insets)
    }

    override fun obtainNetworkType(): NetworkType = CoreComponent.a(target as CoreComponent)

    /**
     * Kind 9 reports a dynamic link failure; every other kind reports an update check failure.
     */
    override fun onFailure(p0: Exception) {
        when (kind) {
            9 -> FirebaseDynamicLinksActivity.onDynamicLinkFailed(target as FirebaseDynamicLinksActivity, p0)
            else -> InAppUpdateActivity.onUpdateCheckFailed(target as InAppUpdateActivity, p0)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean = UbAnnotationFragment.f(target as UbAnnotationFragment, item)

    /**
     * Kind 8 hands the result to a value callback. Kind 19 takes the update resume path, and every
     * other kind the update check path.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> FirebaseDynamicLinksActivity.invokeSuccessCallback(target as ValueCallback, result)
            19 -> InAppUpdateActivity.invokeResumeSuccess(target as InAppUpdateCallback, result)
            else -> InAppUpdateActivity.invokeCheckSuccess(target as InAppUpdateCallback, result)
        }
    }

    /**
     * Kind 6 treats target as a Runnable and every other kind as a SuccessContinuation; the
     * declared checked exceptions propagate from those calls to the caller.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(p0: Task<Any?>): Any? = when (kind) {
        6 -> CrashlyticsWorker.d(target as Runnable, p0)
        else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, p0)
    }
}
