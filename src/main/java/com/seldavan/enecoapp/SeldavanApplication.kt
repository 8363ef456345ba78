/*
 * Starts the process and wires the app model to persistence, analytics and navigation. onCreate
 * starts Koin dependency injection, installs Firebase Remote Config defaults and live updates, and
 * restores the app model from preferences. It then hooks the model's change streams to a
 * BehaviorSubject, to cancellable background persistence, to a redirect to the welcome screen on
 * an invalid grant, and to encrypted per-environment OAuth storage. After that it initialises
 * logging, notification channels, SDKs and analytics, and subscribes to profile changes to keep
 * Firebase user properties current. The companion `instance` is assigned partway through onCreate,
 * so the static helpers and the profile subscription depend on that order.
 */
package com.seldavan.enecoapp

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.talvolin.seldavan.myeneco.ui.splash.SplashActivity
import com.seldavan.enecoapp.common.di.modules.environment
import com.seldavan.enecoapp.common.di.modules.modules
import com.seldavan.enecoapp.common.extensions.domain.initFromPreferences
import com.seldavan.enecoapp.common.extensions.domain.initMockConfigFromPreferences
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.login.WelcomeActivity
import com.seldavan.enecoapp.notifications.NotificationUtil
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceInitialiser
import com.seldavan.enecoapp.shared.analytics.event.AppOpenEvent
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.di.initKoin
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.firebase.personalisedFirebaseData
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.eventTitle
import com.seldavan.enecoapp.shared.common.localization.setLocalizationContext
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.mitanex.MitaNexModel
import com.seldavan.enecoapp.shared.common.util.decrypt
import com.seldavan.enecoapp.shared.common.util.encrypt
import com.seldavan.enecoapp.shared.common.util.flow.distinctUntilChanged
import com.seldavan.enecoapp.shared.core.analytics.sharedAnalyticsWrapper
import com.seldavan.enecoapp.shared.core.runtime.BuildPropertiesImpl
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.oauth2.OAuth2Data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2StoreListener
import com.seldavan.enecoapp.shared.networklegacy.model.AppModelAPIStatus
import com.seldavan.enecoapp.util.SharedAnalyticsWrapper
import com.seldavan.enecoapp.util.analytics.DcAnalyticsPublisher
import com.seldavan.enecoapp.util.calendar.CalendarUtils
import com.seldavan.enecoapp.util.isProduction
import com.seldavan.enecoapp.util.logging.ReleaseTree
import com.seldavan.enecoapp.util.restartApp
import com.seldavan.enecoapp.util.rxjava2.Optional
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.subjects.BehaviorSubject
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lorrovia.sdk.ubform.Lorrovia
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import timber.log.Timber

class SeldavanApplication : Application() {

    /**
     * Replays the latest ModelData to each new subscriber. setupAppModel feeds it only the
     * non-null values from the app model's data flow, so a subscriber sees nothing until data has
     * been restored or loaded.
     */
    val model: BehaviorSubject<ModelData> = BehaviorSubject.create()

    val activityCallbacks = SeldavanApplicationActivityCallbacks()

    var applicationState: ApplicationState = ApplicationState()

    companion object {
        const val APP_MODEL_JSON_KEY = "appModelJson"
        const val APP_MOCK_CONFIG_JSON_KEY = "appMockConfigJson"

        // Prefix for the OAuth preferences key, concatenated with the environment string; an
        // environment string E gives the key "oauthstoreE", so tokens stored for different
        // environments never overwrite each other.
        const val OAUTHSTORE = "oauthstore"

        // Assigned in onCreate only after remote config and the app model are set up; reading it
        // earlier throws UninitializedPropertyAccessException, which also applies to restartApp
        // and updateLanguage.
        lateinit var instance: SeldavanApplication
            private set
        // Starts false because onCreate already sends one AppOpenEvent; the first ON_STOP only
        // flips it, and every later ON_STOP sends another AppOpenEvent.
        var logAppOpenEvent = false

        // Relaunches the app at SplashActivity with an extra that asks onboarding to show the
        // login screen straight away.
        fun restartApp() {
            instance.applicationContext.restartApp(SplashActivity::class.java) {
                it.putExtra("OnboardingActivity.showLoginImmediately", true)
            }
        }

        /**
         * Re-publishes the application context to the localization accessors after a system locale
         * change, so labels are read from resources of the new locale.
         */
        fun updateLanguage() {
            setLocalizationContext(instance.applicationContext)
        }
    }

    /**
     * Koin's inject is lazy, so these are resolved on first access, which must come after initKoin
     * has run in onCreate.
     */
    val appModel: AppModel by inject()
    val sendEventUseCase: SendEventUseCase by inject()
    private val dynatraceInitialiser: DynatraceInitialiser by inject()

    override fun onCreate() {
        super.onCreate()

        // Start Koin and initialise Environment
        setLocalizationContext(applicationContext)
        initKoin(environment, createBuildProperties()) {
            androidContext(this@SeldavanApplication)
            modules(modules)
        }

        // Disable Dark mode if not explicitly set by an app that support dark mode
        // this prevents the UI from automatically following system settings
        if (!appConfiguration.darkModeSupport && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Registered before the app model and SDKs are set up, so the first activity to launch is
        // already tracked.
        registerActivityLifecycleCallbacks(activityCallbacks)

        // The in-app defaults are set before the app model is built: its widgets processor reads
        // the energy-radar toggle then.
        initFirebaseRemoteConfig()

        // Needs the remote config defaults installed on the previous line, and must run before
        // `instance` is set, because it only uses `this`.
        setupAppModel()

        initLogging()

        instance = this

        NotificationUtil.createChannels()

        initLorrovia()

        setFirebaseProperties()

        initDynatrace()

        // Set Share Analytics Wrapper
        sharedAnalyticsWrapper = SharedAnalyticsWrapper(this, sendEventUseCase)

        // Update the Firebase user id and user properties whenever the hashed profile id changes
        var currentUserId: String? = null
        // Wrapping the profile in Optional lets the absence of a profile flow through RxJava,
        // which rejects null items. distinctUntilChanged drops repeats of the same profile, and
        // the currentUserId check also skips a new profile whose hash equals the current one.
        // Logging out maps to null, which clears the Firebase user id.
        instance.model
            .map { model: ModelData -> Optional.from(model.profileData) }
            .distinctUntilChanged()
            .subscribe { optional ->
                val newId: String? = if (optional is Optional.Present) appModel.profile.hashedId(optional.elem) else null
                if (currentUserId != newId) {
                    Timber.d("GA, updating userId to $newId")
                    // If Id is changed, set Analytics properties
                    setFirebaseProperties(newId)
                    currentUserId = newId

                    // add other user data properties
                    appModel.data?.personalisedFirebaseData(AppPreferences.isPushNotificationEnabled())?.forEach { (key, value) ->
                        FirebaseAnalytics.getInstance(this).setUserProperty(key, value)
                    }
                }
            }

        logAppStartEvent()

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)

        // Failures while writing calendar events are logged and swallowed, so one failed mutation
        // does not propagate out of the watch callback.
        appModel.mitaNexModel.mitaNexCalendarMutations.watch {
            try {
                mutateMitaNexCalendar(mutations = it)
            } catch (e: Exception) {
                Timber.w("Calendar mutation exception: " + e.localizedMessage)
            }
        }
    }

    private fun createBuildProperties(): BuildPropertiesImpl {
        val isProduction = isProduction()
        return BuildPropertiesImpl(
            isProduction = isProduction,
            appVersion = "8.60.1",
            appLabel = appConfiguration.label.getLabelName()
        )
    }

    private fun initDynatrace() {
        // The Dynatrace configuration is chosen by the production flag, so production and other
        // builds report separately.
        val dynatraceConfiguration = appConfiguration.getDynatraceConfiguration(isProduction())
        dynatraceInitialiser.start(application = this, configuration = dynatraceConfiguration)
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP when the whole app goes to the background, not per
     * activity. Each time, APP_START is published to DcAnalyticsPublisher, and an AppOpenEvent is
     * sent from the second stop onward.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                if (logAppOpenEvent) {
                    sendEventUseCase.execute(AppOpenEvent())
                }
                DcAnalyticsPublisher.publish(Event.APP_START, appModel)

                logAppOpenEvent = true
            }
            else -> {}
        }
    }

    private fun initFirebaseRemoteConfig() {

        // Minimum fetch interval: one hour in production, none in other environments
        fun configureRemoteConfigSettings() = remoteConfigSettings {

            minimumFetchIntervalInSeconds = when (AppPreferences.getEnvironment(applicationContext)) {
                Environment.PROD -> 3600L
                else -> 0L
            }
        }

        Firebase.remoteConfig.run {
            // Settings and defaults are queued before fetchAndActivate, so getters return the
            // in-app defaults until a fetch has been activated.
            setConfigSettingsAsync(configureRemoteConfigSettings())
            setDefaultsAsync(appConfiguration.remoteConfigDefaults)

            Timber.i("Fetching remote config from firebase")
            fetchAndActivate()
            // Each update pushed in real time is activated right away by the listener, without
            // waiting for the next fetch interval.
            addOnConfigUpdateListener(
                RemoteConfigUpdateListener(this)
            )
        }
    }

    private fun initLogging() {
        Timber.plant(ReleaseTree())
    }

    private fun initLorrovia() {
        try {
            Lorrovia.initialize(this, LorroviaConfiguration.APPLICATION_ID)
            Lorrovia.debugEnabled = true
            // Built once at startup from whatever data has been restored; with a customerId of 123
            // and an account of 9 the value is "123__9", and with no data both sides are empty
            // around the double underscore.
            Lorrovia.customVariables =
                mapOf(
                    "platform" to "Android",
                    "klantnummer" to
                        "${appModel.data?.profileData?.customerId ?: ""}__${appModel.data?.selectedAccountId ?: ""}"
                )
            Timber.i("Lorrovia initialized")
        } catch (ex: Exception) {
            Timber.e("Probleem met initialiseren van Lorrovia")
        }
    }

    private fun logAppStartEvent() {
        val event = AppOpenEvent()
        sendEventUseCase.execute(event)
    }

    /**
     * Each holds the latest pending persist coroutine; cancelling it before launching a new one
     * means a burst of changes ends in a single write of the final state.
     */
    private var persistAppModelJob: Job? = null
    private var persistMockConfigJob: Job? = null

    /**
     * The default of null clears the Firebase user id, as happens at startup before any profile is
     * known.
     */
    private fun setFirebaseProperties(userId: String? = null) {
        val env = AppPreferences.getEnvironment(applicationContext).code
        Timber.d("Set Firebase environment to $env")

        with(FirebaseAnalytics.getInstance(this)) {
            setUserId(userId)
            setUserProperty("environment", env)
            setUserProperty("development_mode", "false")
        }
    }

    private fun setupAppModel() {
        // Restoring from preferences comes before the watchers, so the restored data is the first
        // value they publish and persist.
        appModel.initFromPreferences(this)

        // publish and persist the app model data on every change
        appModel.modelData.dataFlow.watch {
            // Null data is not pushed to the subject, but it still schedules a persist.
            if (it != null) {
                model.onNext(it)
            }

            persistAppModelJob?.cancel()
            persistAppModelJob = GlobalScope.launch {
                delayedAppModelPersist()
            }
        }

        // distinctUntilChanged means a run of INVALID_GRANT values opens the welcome screen only
        // once per change of status. FLAG_ACTIVITY_NEW_TASK is required to start an activity from
        // the application context.
        appModel.apiStatusFlow.distinctUntilChanged().watch { appModelAPIStatus ->
            Timber.d("ooo apiStatusFlow changed $appModelAPIStatus")
            if (appModelAPIStatus == AppModelAPIStatus.INVALID_GRANT) {
                Timber.d("ooo apiStatusFlow invalid ")
                startActivity(Intent(applicationContext, WelcomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }

        appModel.registerLaunch("8.60.1")

        // Configure API Service Client
        val environment = AppPreferences.getEnvironment(applicationContext)
        // The environment is set before the mock setup and the OAuth listener, which key their
        // behaviour and storage on it.
        appModel.updateEnvironment(environment)
        setupMockAppModel(environment)
        appModel.oauth2.externalListener = object : OAuth2StoreListener {
            override fun remove(data: OAuth2Data, environment: String) {
                AppPreferences.getPreferences(this@SeldavanApplication).edit().remove("$OAUTHSTORE$environment").apply()
            }

            override fun retrieve(environment: String, retrieveJSONString: (String?) -> Unit) {
                Timber.i("Retrieving oauth data")
                // A missing key falls back to the given default. The callback is invoked only when
                // the decrypted text is non-null and non-empty; otherwise nothing is returned to
                // the caller and noData is not called here.
                val jsonString =
                    AppPreferences.getPreferences(this@SeldavanApplication).getString("$OAUTHSTORE$environment", "")?.decrypt()

                if (jsonString != null && jsonString.isNotEmpty()) {
                    retrieveJSONString(jsonString)
                }

                Timber.d("OAuth retrieve")
            }

            override fun update(data: OAuth2Data, json: String, environment: String, refreshTokenChanged: Boolean) {
                // The token JSON is encrypted before storage; apply() writes to disk
                // asynchronously, so a process kill right after may lose the update.
                AppPreferences.getPreferences(this@SeldavanApplication).edit().putString("$OAUTHSTORE$environment", json.encrypt()).apply()
                Timber.d("OAuth data updated")
            }

            /**
             * No data to retrieve from Store
             */
            override fun noData(environment: String) {}
        }
    }

    // MOCK CONFIG

    private fun setupMockAppModel(environment: Environment) {
        // Mock configuration is restored and persisted only in the MOCK environment; in all others
        // the mock data is left untouched.
        if (environment == Environment.MOCK) {
            appModel.initMockConfigFromPreferences(this)

            appModel.mockConfigData.dataFlow.watch { mockConfig ->
                persistMockConfigJob?.cancel()
                // The same cancel-then-launch pattern as the app model persistence, so only the
                // last mock change in a burst is written.
                persistMockConfigJob = GlobalScope.launch {
                    delayedMockDataPersist()
                }
            }
        }
    }

    fun mutateMitaNexCalendar(mutations: MitaNexModel.MitaNexCalendarMutations) {
        val calendarUtils = CalendarUtils(this)
        // The same localized event title is passed in both title positions. The completion
        // callback sends the calendar id and the added events back into the MitaNex model, copying
        // saveInCalendar from the requested mutations.
        calendarUtils.mutateCalendar(
            mutations.calendarID,
            Localization.mitaNex.dashboard.settings.calendar.eventTitle(), // this name is in the calendar
            mutations.saveInCalendar,
            mutations.additions,
            Localization.mitaNex.dashboard.settings.calendar.eventTitle(), // this name is in the calendar
            mutations.deletions
        ) { calendarID, addedEvents ->
            appModel.mitaNexModel.updateMitaNexCalendarEvents(
                MitaNexModel.MitaNexCalendarSavedEvent(
                    saveInCalendar = mutations.saveInCalendar,
                    events = addedEvents, calendarID = calendarID
                )
            )
        }
    }
}
