/*
 * Destination holding a four-argument callback fixed at construction and five one-argument
 * lifecycle functions, which stay null until HandlerNodeBuilder.build copies the builder's values
 * onto them.
 */
package navigation.compose.transitions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import nav.Destination;

public final class HandlerNode extends Destination {
    public final Function4 callback;
    public Function1 onDestroy;
    public Function1 onPause;
    public Function1 onResume;
    public Function1 onStart;
    public Function1 onStop;

    public HandlerNode(ThermostatControlCompanion thermostatControlCompanion, Function4 function4) {
        super(thermostatControlCompanion);
        this.callback = function4;
    }
}
