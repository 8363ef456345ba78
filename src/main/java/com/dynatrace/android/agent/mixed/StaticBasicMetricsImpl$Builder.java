/*
 * A mutable builder for device and app facts that are collected once: app version, root flag,
 * manufacturer, model, OS name and version, and package bundle. Each setter stores one value and
 * returns this for chaining, and build passes the builder to ErrorHandlingLambda to yield the
 * StaticBasicMetrics.
 */
package com.dynatrace.android.agent.mixed;

import internal.ErrorHandlingLambda;

import com.dynatrace.agent.metrics.AppVersion;
import com.dynatrace.agent.metrics.StaticBasicMetrics;

public class StaticBasicMetricsImpl$Builder {
    /**
     * Public fields default to null or false until set; no setter checks its argument, so null
     * strings pass through unchanged.
     */
    public AppVersion appVersion;
    public boolean deviceIsRooted;
    public String deviceManufacturer;
    public String deviceModelIdentifier;
    public String osName;
    public String osVersion;
    public String bundle;

    public StaticBasicMetricsImpl$Builder() {
        super();
    }

    public StaticBasicMetrics build() {
        // Each call creates a new StaticBasicMetrics from this same builder, so build can be
        // called repeatedly.
        return new ErrorHandlingLambda(this);
    }

    public StaticBasicMetricsImpl$Builder withAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public StaticBasicMetricsImpl$Builder withBundle(String bundle) {
        this.bundle = bundle;
        return this;
    }

    public StaticBasicMetricsImpl$Builder withDeviceIsRooted(boolean deviceIsRooted) {
        this.deviceIsRooted = deviceIsRooted;
        return this;
    }

    public StaticBasicMetricsImpl$Builder withDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
        return this;
    }

    public StaticBasicMetricsImpl$Builder withDeviceModelIdentifier(String deviceModelIdentifier) {
        this.deviceModelIdentifier = deviceModelIdentifier;
        return this;
    }

    public StaticBasicMetricsImpl$Builder withOsName(String osName) {
        this.osName = osName;
        return this;
    }

    public StaticBasicMetricsImpl$Builder withOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }
}
