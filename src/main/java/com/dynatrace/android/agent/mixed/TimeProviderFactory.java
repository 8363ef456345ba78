/*
 * Creates a TimeProvider by wrapping TimeLineProvider's device-start time provider in
 * PutScheduleCollector; each call returns a new instance.
 */
package com.dynatrace.android.agent.mixed;

import internal.PutScheduleCollector;

import com.dynatrace.agent.common.time.TimeProvider;
import com.dynatrace.android.agent.TimeLineProvider;

public class TimeProviderFactory {

    public TimeProvider createTimelineProvider() {
        return new PutScheduleCollector(TimeLineProvider.DEVICE_START_TIME_PROVIDER);
    }
}
