// Stand-in for the Dynatrace Android agent's com.dynatrace.android.agent.Dynatrace (not served by
// Maven Central). Keeps the started configuration, the user actions entered and the web request
// timings in this process; request tags name the action (or the agent session) they belong to.
package com.dynatrace.android.agent;

import android.app.Application;

import com.dynatrace.android.agent.conf.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class Dynatrace {
    static final String REQUEST_TAG_HEADER = "x-dynatrace";
    private static final AtomicLong ids = new AtomicLong();
    private static final long sessionId = System.currentTimeMillis();
    private static Configuration configuration;
    private static final List<DTXAction> actions = new ArrayList<>();

    private Dynatrace() {
    }

    public static synchronized void startup(Application application, Configuration config) {
        configuration = config;
    }

    public static synchronized Configuration getConfiguration() {
        return configuration;
    }

    public static synchronized DTXAction enterAction(String actionName) {
        DTXAction action = new DTXAction(actionName, ids.incrementAndGet());
        actions.add(action);
        return action;
    }

    /** The user actions entered in this process, in order. */
    public static synchronized List<DTXAction> getActions() {
        return new ArrayList<>(actions);
    }

    public static String getRequestTagHeader() {
        return REQUEST_TAG_HEADER;
    }

    /** The tag of a request that belongs to no action: it names only the agent session. */
    public static String getRequestTag() {
        return tagFor(0);
    }

    public static WebRequestTiming getWebRequestTiming(String requestTag) {
        return new WebRequestTiming(requestTag);
    }

    static String tagFor(long actionId) {
        String applicationId = configuration == null ? "" : configuration.getApplicationId();
        return "MT_3_" + applicationId + "_" + sessionId + "_" + actionId;
    }
}
