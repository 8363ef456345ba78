// Stand-in for Airship's com.urbanairship.analytics.Analytics (Airship Android SDK, not served):
// records the current screen and the events tracked through it.
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Analytics {
    private String currentScreen;
    private final List<CustomEvent> events = new ArrayList<>();

    public synchronized void trackScreen(String screen) {
        currentScreen = screen;
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }

    public synchronized void addEvent(CustomEvent event) {
        events.add(event);
    }

    public synchronized List<CustomEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
