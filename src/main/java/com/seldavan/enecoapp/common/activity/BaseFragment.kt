/*
 * Gives screens a shared lifecycle for analytics, status bar styling and async cleanup. After the
 * view is created it resets the status bar to the default color. Each resume then sends a screen
 * event for analyticsScreenName when it is set, applies statusBarColor over that default, and sets
 * the light or dark status bar icons. The countEvent overloads all pass through the map-based one,
 * which hands a SimpleEvent to the injected SendEventUseCase. The coroutine scope and
 * CompositeDisposable last until onDestroy, which cancels and disposes both.
 */
package com.seldavan.enecoapp.common.activity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * Class to be extended to track fragment when user see this screen.
 * A screen event is sent for [analyticsScreenName] on every resume.
 */

open class BaseFragment : Fragment {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    val scope = MainScope()

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Once onDestroy has disposed it, RxJava disposes anything added afterwards straight away.
     */
    var disposable = CompositeDisposable()
    var analyticsScreenName: String? = null
    var lightStatusBar = false

    /**
     * Holds a color resource id, resolved with ContextCompat.getColor on each resume; null leaves
     * the default color from onViewCreated in place.
     */
    var statusBarColor: Int? = null

    private val sendEventUseCase: SendEventUseCase by inject()

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onDestroy() {
        scope.cancel()
        disposable.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        analyticsScreenName?.let { countScreenName(it) }

        // Runs after onViewCreated has applied the default color, so a set statusBarColor replaces
        // that default.
        activity.doIfNotNull(statusBarColor) { activity, color ->
            activity.window.statusBarColor = ContextCompat.getColor(activity, color)
        }

        applyCorrectStatusBarTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { firebaseAnalytics = FirebaseAnalytics.getInstance(it) }

        activity?.let {
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.default_status_bar)
        }
    }

    private fun applyCorrectStatusBarTheme() {
        // Does nothing without a view or when the context is not an Activity; on Android 15 and
        // later the icon appearance is left unchanged.
        view?.let { view ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                (context as? Activity)
                    ?.window
                    ?.let { window ->
                        WindowInsetsControllerCompat(window, view)
                            .isAppearanceLightStatusBars = lightStatusBar
                    }
            }
        }
    }

    private fun countScreenName(screenName: String) {
        sendEventUseCase.execute(screenName.asScreenEvent())
    }

    /**
     * Sends an event with a single parameter.
     */
    fun countEvent(label: String, key: String, value: String) {
        countEvent(label, mapOf(key to value))
    }

    /**
     * Sends an event with the given parameters.
     */

    fun countEvent(label: String, params: Map<String, String>) {
        sendEventUseCase.execute(SimpleEvent(label, params))
    }

    /**
     * Sends an event without parameters.
     */
    fun countEvent(label: String) {
        countEvent(label, emptyMap())
    }


    fun setStatusBarColor(color: Int) {
        this.statusBarColor = color
    }

}
