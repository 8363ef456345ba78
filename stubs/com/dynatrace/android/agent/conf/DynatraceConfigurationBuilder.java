// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
// (not served): builds the agent configuration from the application id and beacon url.
package com.dynatrace.android.agent.conf;

public class DynatraceConfigurationBuilder {
    private final String applicationId;
    private final String beaconUrl;
    private boolean activityMonitoring = true;
    private boolean crashReporting = true;

    public DynatraceConfigurationBuilder(String applicationId, String beaconUrl) {
        this.applicationId = applicationId;
        this.beaconUrl = beaconUrl;
    }

    public DynatraceConfigurationBuilder withActivityMonitoring(boolean enabled) {
        this.activityMonitoring = enabled;
        return this;
    }

    public DynatraceConfigurationBuilder withCrashReporting(boolean enabled) {
        this.crashReporting = enabled;
        return this;
    }

    public Configuration buildConfiguration() {
        return new Configuration(applicationId, beaconUrl, activityMonitoring, crashReporting);
    }
}
