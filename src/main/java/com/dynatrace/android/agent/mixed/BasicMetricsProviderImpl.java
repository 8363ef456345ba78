/*
 * Supplies the agent's basic metrics from Android sources. Static device and app facts are
 * gathered on the first request and then reused. Dynamic screen, orientation, battery and location
 * values are refreshed on every call. Both sets are assembled through this package's builders, and
 * internal events take their session information from the session active at call time.
 */
package com.dynatrace.android.agent.mixed;

import android.content.Context;
import android.os.Build;

import com.dynatrace.agent.metrics.AppVersion;
import com.dynatrace.agent.metrics.BasicMetricsProvider;
import com.dynatrace.agent.metrics.DynamicBasicMetrics;
import com.dynatrace.agent.metrics.SessionInformationMetrics;
import com.dynatrace.agent.metrics.StaticBasicMetrics;
import com.dynatrace.android.agent.RootDetector;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.metrics.AndroidMetrics;
import com.dynatrace.android.agent.metrics.AppVersionTracker;
import com.dynatrace.android.agent.util.SdkVersionProviderImpl;
import com.dynatrace.android.lifecycle.activitytracking.metrics.ScreenMetrics;

public class BasicMetricsProviderImpl implements BasicMetricsProvider {
    private final Context applicationContext;
    /**
     * Null until the first obtainStaticBasicMetrics call; after that, the same object is returned
     * for the life of this provider.
     */
    private StaticBasicMetrics staticMetricsProvider = null;

    public BasicMetricsProviderImpl(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Reads manufacturer, model and OS release from Build, root status from RootDetector, and the
     * package name and app version from the application context; the OS name is the constant
     * Android.
     */
    private StaticBasicMetrics collectStaticMetrics() {
        AppVersionTracker appVersionTracker = new AppVersionTracker(applicationContext, new SdkVersionProviderImpl());
        AppVersion appVersion = appVersionTracker.determineAppVersion();

        StaticBasicMetricsImpl$Builder builder = new StaticBasicMetricsImpl$Builder()
                .withDeviceManufacturer(Build.MANUFACTURER)
                .withDeviceModelIdentifier(Build.MODEL)
                .withDeviceIsRooted(RootDetector.isDeviceRooted())
                .withOsName("Android")
                .withOsVersion(Build.VERSION.RELEASE)
                .withBundle(applicationContext.getPackageName())
                .withAppVersion(appVersion);

        return builder.build();
    }

    @Override
    public SessionInformationMetrics getSessionForInternalEvent() {
        // The session is looked up on each call, so the result follows whichever session is active
        // when the request is made.
        Session session = Session.determineActiveSessionForInternalEvent();
        return SessionInformationGenerator.generate(session);
    }

    @Override
    public DynamicBasicMetrics obtainDynamicBasicMetrics() {
        AndroidMetrics androidMetrics = AndroidMetrics.getInstance();
        // The refresh comes before the reads below so that screen, orientation and battery values
        // are current rather than left over from an earlier call.
        androidMetrics.updateCommonMetrics();
        final ScreenMetrics screenMetrics = androidMetrics.getScreenMetrics();

        return new DynamicBasicMetricsImpl$Builder()
                .withDeviceScreenWidth(screenMetrics == null ? -1 : screenMetrics.getScreenWidth())
                .withDeviceScreenHeight(screenMetrics == null ? -1 : screenMetrics.getScreenHeight())
                .withDeviceScreenOrientation(androidMetrics.deviceOrientation)
                .withDeviceBatteryLevel(androidMetrics.batteryLevel)
                .withGeoLocation(androidMetrics.mockDeviceLocation)
                .build();
    }

    @Override
    public StaticBasicMetrics obtainStaticBasicMetrics() {
        // The first call collects and stores the metrics; later calls skip collection, so values
        // such as the app version stay as they were on the first request.
        if (staticMetricsProvider == null) {
            staticMetricsProvider = collectStaticMetrics();
        }
        return staticMetricsProvider;
    }
}
