/*
 * Holds one randomly generated trace id and span id per instance and formats them into a
 * traceparent value.
 */
package com.dynatrace.android.agent.mixed;

import app.compose.HashCombiner;

import com.dynatrace.agent.util.HexGenerator;

public class WebRequestTraceContext {
    /**
     * Both ids are generated once at construction, so the getters and every traceparent from this
     * instance share the same ids.
     */
    private final String traceId = HexGenerator.generateRandomHex(16);
    private final String spanId = HexGenerator.generateRandomHex(8);

    public WebRequestTraceContext() {
    }

    public String getSpanId() {
        return spanId;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Builds a traceparent value of the form version-traceId-spanId-flags.
     */
    public String getTraceparentId(boolean notSampled) {
        // If notSampled is true the flags are 00, otherwise they are 01; for example, passing
        // false yields a value ending in -01.
        return HashCombiner.combine(
                new StringBuilder("00-").append(traceId).append("-"),
                spanId,
                notSampled ? "-00" : "-01"
        );
    }
}
