/*
 * Base activity that wires analytics, window insets, toolbar, status bar appearance, a chat
 * tooltip and coroutine lifetime for its subclasses. onCreate sets analytics user properties, logs
 * a notification-open event, builds the chat view and turns system-bar insets into margins on the
 * content view. onResume then reapplies the status bar colour, toolbar, screen event, tooltip and
 * status bar icon appearance on every resume. Subclasses customise it through the public fields,
 * which must be set before onResume, and through setupToolbar, onBackArrowClicked and
 * onBackPressAction; baseScope lives until onDestroy.
 */
package com.seldavan.enecoapp.common.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.ThemeConfiguration
import com.seldavan.enecoapp.common.biometrics.BiometricsManager
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.views.tooltips.ChatView
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.analytics.event.asScreenEvent
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.chat.getChatState
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.util.OnKeyboardVisibilityListener
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.utils.ext.toMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus
import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject

import timber.log.Timber

open class BaseActivity : InAppUpdateActivity() {

    /**
     * Assigned in onCreate, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * When non-null, this name is sent as a screen event on each onResume.
     */
    var analyticsScreenName: String? = null

    val appModel: AppModel by inject()

    private val localFeatureToggleProvider: LocalFeatureToggleProvider by inject()

    private val sendEventUseCase: SendEventUseCase by inject()

    private val biometricsManager: BiometricsManager by inject()

    var toolbar: Toolbar? = null
    /**
     * A colour resource id resolved in onResume, applied only when the layout contains
     * R.id.toolbar.
     */
    var toolbarTextColor: Int? = null
    /**
     * Must be a colour resource id, because onResume passes it to ContextCompat.getColor.
     */
    var statusBarColor: Int = ThemeConfiguration.statusBarColor
    /**
     * Consulted only below API VANILLA_ICE_CREAM, because on newer APIs the dark-mode rule in
     * applyCorrectStatusBarTheme always yields a non-null value.
     */
    var lightStatusBar: Boolean? = null

    private val scope: CoroutineScope = MainScope()
    private val compositeDisposable = CompositeDisposable()

    // Returns true when the back press was handled; otherwise the activity is finished.
    var onBackPressAction: () -> Boolean = { false }

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // This must run before any resource or theme access, so attachBaseContext is the point to
        // do it.
        applyOverrideConfiguration(Configuration())
    }

    /**
     * Exceptions from baseScope coroutines are only logged, so they do not crash the activity.
     */
    private val loggingExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Unhandled exception occurred from coroutine")
    }

    /**
     * Shares the Job of scope, so cancelling baseScope in onDestroy also cancels scope.
     */
    val baseScope: CoroutineScope = scope + loggingExceptionHandler
    /**
     * When false, onResume skips the tooltip, but onPause still hides it.
     */
    var showFloatingChatTooptip = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setUserProperty("darkmode", isDarkTheme().toString())
        firebaseAnalytics.setUserProperty("biometrics", biometricsManager.capabilitiesAsString)
        logNotificationOpenedIfPresent()
        chatView = ChatView.build(this) {
            // 15 * 60 * 1000 = 900000 ms, which is fifteen minutes.
            autoHideDelay = 15 * 60 * 1000L
        }
        initLorrovia()
        addInsets()
    }

    private fun logNotificationOpenedIfPresent() {
        // The extra is removed whatever its type, so a later onCreate with the same intent does
        // not log it again.
        intent.getSerializableExtra("notificationOpenEvent")?.let { notificationEvent ->
            if (notificationEvent is NotificationLoggingEvent) {
                // Keeps the notification's bundle but renames the event to push_message_open.
                val pushMessageOpenEvent = notificationEvent.copy(eventName = "push_message_open")
                countEvent(pushMessageOpenEvent.eventName, pushMessageOpenEvent.bundle)
            }
            intent.removeExtra("notificationOpenEvent")
        }
    }

    private fun addInsets() {
        findViewById<ViewGroup>(android.R.id.content)?.let { contentView ->
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
                val safeArea = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Requires the content view's layout params to be MarginLayoutParams, otherwise
                // the cast throws ClassCastException.
                v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).also {
                    it.leftMargin = safeArea.left
                    it.bottomMargin = safeArea.bottom
                    it.rightMargin = safeArea.right
                    it.topMargin = safeArea.top
                }
                // Returning CONSUMED stops child views from receiving these insets, so they are
                // not applied twice.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onDestroy() {
        baseScope.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackArrowClicked()
                // onBackArrowClicked always runs first, and the activity finishes only when
                // onBackPressAction returns false, as the default does.
                if (!onBackPressAction())
                    finish()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        compositeDisposable.dispose()
        super.onPause()
        // The tooltip is hidden on pause and shown again on resume if showFloatingChatTooptip is
        // still true.
        chatView?.hideTooltip()
    }

    override fun onResume() {
        super.onResume()

        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)

        // Without a toolbar in the layout, the toolbar field keeps its earlier value, and the
        // home-as-up flag is set on whatever action bar already exists.
        if (findViewById<View>(R.id.toolbar) != null) {
            toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbarTextColor?.also { textColor ->
                toolbar?.setTitleTextColor(ContextCompat.getColor(this, textColor))
            }
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs after setSupportActionBar so that subclasses can configure the installed action
        // bar.
        setupToolbar()

        analyticsScreenName?.also { countScreenName(it) }
        if (showFloatingChatTooptip) {
            showChatTooltip()
        }

        applyCorrectStatusBarTheme()
    }

    private fun applyCorrectStatusBarTheme() {
        // On API 35 and above, with darkModeSupport true and a light theme, this gives true,
        // meaning dark icons; in a dark theme it gives false. Below API 35 it is null, so
        // lightStatusBar and then the theme default decide.
        val shouldBeDarkTheme: Boolean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val supportDarkMode = appConfiguration.darkModeSupport
            supportDarkMode && !isDarkTheme()
        } else null

        window?.decorView?.let { decorView ->
            with(WindowInsetsControllerCompat(window, decorView)) {
                isAppearanceLightStatusBars = shouldBeDarkTheme ?: lightStatusBar ?: getDefaultLightStatusBar()
            }
        }
    }

    open fun setupToolbar() {}

    open fun onBackArrowClicked() = Unit

    /**
     * A null bundle becomes an empty parameter map.
     */
    fun countEvent(label: String, bundle: Bundle? = null) {
        sendEventUseCase.execute(
            SimpleEvent(
                name = label,
                _parameters = bundle?.toMap() ?: mapOf()
            )
        )
    }

    fun countScreenName(screenName: String) {
        sendEventUseCase.execute(screenName.asScreenEvent())
    }

    fun isFeatureEnabled(toggle: LocalFeatureToggle) = localFeatureToggleProvider.isLocalFeatureToggleEnabled(toggle)

    private fun getDefaultLightStatusBar() = ThemeConfiguration.isLightStatusBar(isDarkTheme())

    private fun initLorrovia() {
        Lorrovia.updateFragmentManager(supportFragmentManager)
    }

    fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        // Needs the content view to have a first child, so it must be called after setContentView.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            private val defaultKeyboardHeightDP = 100
            // 100 + 48 = 148 dp; on a density of 2.0 that is a 296 px threshold.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48

            private val rect = Rect()

            private var alreadyOpen = false

            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(), parentView.resources
                                .displayMetrics)
                        .toInt()

                parentView.getWindowVisibleDisplayFrame(rect)

                // Example: a root height of 2000 px and a visible frame of 1500 px give 500, which
                // is at least 296, so the keyboard counts as shown.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                // Only changes are reported; since alreadyOpen starts false, the first callback
                // fires only when the keyboard appears.
                if (isShown == alreadyOpen) {
                    Timber.i("Keyboard state, Ignoring global layout change...")
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * Makes both system bars transparent over a gradient window background; the navigation bar
     * ends up black because the last assignment replaces the transparent one.
     */
    fun setStatusBarGradiant() {
        val window: Window = window
        val background: Drawable? = ContextCompat.getDrawable(this, R.drawable.gradient_horizontal)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.transparent)
        window.setBackgroundDrawable(background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    /**
     * Created in onCreate, so it is null before then and every use goes through a safe call.
     */
    private var chatView: ChatView? = null

    fun showChatTooltip() {
        // Without a chat state the tooltip is hidden. Otherwise showing is posted so the content
        // view is laid out before it serves as the anchor.
        if (appModel.data?.getChatState() == null) {
            chatView?.hideTooltip()
        } else {
            findViewById<ViewGroup>(android.R.id.content)?.let {
                it.post {
                    chatView?.show(anchor = it, appModel = appModel)
                }
            }
        }
    }

    fun <T> startBottomSheetActivity(bottomSheetActivity: Class<T>) {
        val intent = Intent(this, bottomSheetActivity)
        startActivity(intent)
        // Replaces the default transition with a fade for the started activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
