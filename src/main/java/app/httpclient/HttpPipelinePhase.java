/*
 * Builds a Pipeline whose phase list depends on mode. Mode 1 gets five phases in the order
 * Receive, Parse, Transform, State, After. Every other mode gets three phases: Before, State,
 * After. The phases are static DeepLinkRequestBuilder objects made once in the static block, each
 * with a name and the value 3, and are shared by every instance. isEnabled returns the enabled
 * flag given at construction for every mode.
 */
package app.httpclient;

import deeplink.DeepLinkRequestBuilder;
import pipeline.Pipeline;

public final class HttpPipelinePhase
extends Pipeline {
    public static final DeepLinkRequestBuilder AFTER_PHASE;
    public static final DeepLinkRequestBuilder AFTER_PHASE_LATE;
    public static final DeepLinkRequestBuilder BEFORE_PHASE;
    public static final DeepLinkRequestBuilder PARSE_PHASE;
    public static final DeepLinkRequestBuilder RECEIVE_PHASE;
    public static final DeepLinkRequestBuilder STATE_PHASE;
    public static final DeepLinkRequestBuilder STATE_PHASE_LATE;
    public static final DeepLinkRequestBuilder TRANSFORM_PHASE;
    public final boolean enabled;
    public final int mode;

    static {
        BEFORE_PHASE = new DeepLinkRequestBuilder("Before", 3);
        STATE_PHASE = new DeepLinkRequestBuilder("State", 3);
        AFTER_PHASE = new DeepLinkRequestBuilder("After", 3);
        RECEIVE_PHASE = new DeepLinkRequestBuilder("Receive", 3);
        PARSE_PHASE = new DeepLinkRequestBuilder("Parse", 3);
        TRANSFORM_PHASE = new DeepLinkRequestBuilder("Transform", 3);
        // These two reuse the names State and After but are separate objects from STATE_PHASE and
        // AFTER_PHASE, so the two phase lists share no phase instance.
        STATE_PHASE_LATE = new DeepLinkRequestBuilder("State", 3);
        AFTER_PHASE_LATE = new DeepLinkRequestBuilder("After", 3);
    }

    public HttpPipelinePhase(boolean enabled, int mode) {
        DeepLinkRequestBuilder[] deepLinkRequestBuilderArray;
        // Only exactly 1 selects the five-phase list; 0, negative and all other values fall to the
        // three-phase list.
        if (mode == 1) {
            deepLinkRequestBuilderArray = new DeepLinkRequestBuilder[]{RECEIVE_PHASE, PARSE_PHASE, TRANSFORM_PHASE, STATE_PHASE_LATE, AFTER_PHASE_LATE};
        } else {
            deepLinkRequestBuilderArray = new DeepLinkRequestBuilder[]{BEFORE_PHASE, STATE_PHASE, AFTER_PHASE};
        }
        super(deepLinkRequestBuilderArray);
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        switch (this.mode) {
            default: {
                return this.enabled;
            }
            case 0: 
        }
        return this.enabled;
    }
}
