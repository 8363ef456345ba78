/*
 * A mutable builder for per-call screen size, orientation, battery level and location. Each
 * with-method stores one value and returns the same builder so that calls chain, and build hands
 * the builder to HandleEventContinuation to produce the DynamicBasicMetrics.
 */
package com.dynatrace.android.agent.mixed;

import internal.HandleEventContinuation;

import android.location.Location;

import com.dynatrace.agent.metrics.DynamicBasicMetrics;

public class DynamicBasicMetricsImpl$Builder {
    /**
     * Fields are public and start at 0 or null until set; BasicMetricsProviderImpl sets -1 when
     * the screen size is unknown.
     */
    public int deviceScreenWidth;
    public int deviceScreenHeight;
    public int deviceScreenOrientation;
    public int deviceBatteryLevel;
    public Location geoLocation;

    public DynamicBasicMetricsImpl$Builder() {
        super();
    }

    public DynamicBasicMetrics build() {
        // No field is checked here, so whatever was set, or left at its default, is what gets
        // passed on.
        return new HandleEventContinuation(this);
    }

    public DynamicBasicMetricsImpl$Builder withDeviceBatteryLevel(int deviceBatteryLevel) {
        this.deviceBatteryLevel = deviceBatteryLevel;
        return this;
    }

    public DynamicBasicMetricsImpl$Builder withDeviceScreenHeight(int deviceScreenHeight) {
        this.deviceScreenHeight = deviceScreenHeight;
        return this;
    }

    public DynamicBasicMetricsImpl$Builder withDeviceScreenOrientation(int deviceScreenOrientation) {
        this.deviceScreenOrientation = deviceScreenOrientation;
        return this;
    }

    public DynamicBasicMetricsImpl$Builder withDeviceScreenWidth(int deviceScreenWidth) {
        this.deviceScreenWidth = deviceScreenWidth;
        return this;
    }

    public DynamicBasicMetricsImpl$Builder withGeoLocation(Location geoLocation) {
        this.geoLocation = geoLocation;
        return this;
    }
}
