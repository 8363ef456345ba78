// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.conf.Configuration (not served).
package com.dynatrace.android.agent.conf;

public class Configuration {
    private final String applicationId;
    private final String beaconUrl;
    private final boolean activityMonitoring;
    private final boolean crashReporting;

    Configuration(String applicationId, String beaconUrl, boolean activityMonitoring, boolean crashReporting) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
        this.activityMonitoring = activityMonitoring;
        this.crashReporting = crashReporting;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBeaconUrl() {
        return beaconUrl;
    }

    public boolean isActivityMonitoring() {
        return activityMonitoring;
    }

    public boolean isCrashReporting() {
        return crashReporting;
    }
}
