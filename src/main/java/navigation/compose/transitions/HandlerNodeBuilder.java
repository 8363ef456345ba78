/*
 * Builder that collects a callback and five optional lifecycle functions, then produces a
 * HandlerNode: createNode makes the bare node from the scope and callback, and build finishes it
 * by copying the lifecycle functions across.
 */
package navigation.compose.transitions;

import builder.DestinationBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import nav.Destination;

public final class HandlerNodeBuilder extends DestinationBuilder {
    public final Function4 callback;
    public Function1 onDestroyBuilder;
    public Function1 onPauseBuilder;
    public Function1 onResumeBuilder;
    public Function1 onStartBuilder;
    public Function1 onStopBuilder;
    public final ThermostatControlCompanion scope;

    @Override
    public final Destination createNode() {
        return new HandlerNode(this.scope, this.callback);
    }

    public HandlerNodeBuilder(ThermostatControlCompanion thermostatControlCompanion, String str, Function4 function4) {
        super(thermostatControlCompanion, str);
        this.scope = thermostatControlCompanion;
        this.callback = function4;
    }

    @Override
    public final Destination build() {
        // The cast expects super.build to return a HandlerNode; any builder function left unset is
        // copied across as null.
        HandlerNode handlerNode = (HandlerNode) super.build();
        handlerNode.onStart = this.onStartBuilder;
        handlerNode.onStop = this.onStopBuilder;
        handlerNode.onResume = this.onResumeBuilder;
        handlerNode.onPause = this.onPauseBuilder;
        handlerNode.onDestroy = this.onDestroyBuilder;
        return handlerNode;
    }
}
