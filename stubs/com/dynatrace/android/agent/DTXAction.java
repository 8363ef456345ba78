// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.DTXAction (not served): a user
// action with its reported values, open from enterAction() until leaveAction().
package com.dynatrace.android.agent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DTXAction {
    private final String name;
    private final long id;
    private final long startTime = System.currentTimeMillis();
    private final Map<String, String> values = new LinkedHashMap<>();
    private long endTime = -1;

    DTXAction(String name, long id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public synchronized void reportValue(String key, String value) {
        if (endTime < 0) {
            values.put(key, value);
        }
    }

    public synchronized Map<String, String> getValues() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public String getRequestTag() {
        return Dynatrace.tagFor(id);
    }

    public synchronized void leaveAction() {
        if (endTime < 0) {
            endTime = System.currentTimeMillis();
        }
    }

    public synchronized boolean isFinished() {
        return endTime >= 0;
    }

    public synchronized long getDuration() {
        return endTime < 0 ? -1 : endTime - startTime;
    }
}
