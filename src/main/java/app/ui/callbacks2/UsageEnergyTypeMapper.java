/*
 * Wraps one of thirty static UsageEnergyType functions as a Function1 over Usage, chosen by the
 * kind fixed at construction. invoke casts its input to Usage and returns the chosen function's
 * result unchanged. It does no caching or checking of its own.
 */
package app.ui.callbacks2;

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage;

import kotlin.jvm.functions.Function1;

// (Usage) -> value function; kind selects which UsageEnergyType accessor is applied.
public final class UsageEnergyTypeMapper implements Function1 {
    /**
     * Values 0 to 28 each select their own case. Any other value, including negatives, selects the
     * default.
     */
    public final int kind;

    public UsageEnergyTypeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Every branch makes the same cast to Usage, so a non-Usage input throws
        // ClassCastException whatever kind is. A null input is passed on to the target.
        switch (kind) {
            case 0:  return UsageEnergyType.s((Usage) input);
            case 1:  return UsageEnergyType.G((Usage) input);
            case 2:  return UsageEnergyType.Q((Usage) input);
            case 3:  return UsageEnergyType.t((Usage) input);
            case 4:  return UsageEnergyType.X((Usage) input);
            case 5:  return UsageEnergyType.y((Usage) input);
            case 6:  return UsageEnergyType.E((Usage) input);
            case 7:  return UsageEnergyType.b((Usage) input);
            case 8:  return UsageEnergyType.a((Usage) input);
            case 9:  return UsageEnergyType.h((Usage) input);
            case 10: return UsageEnergyType.d((Usage) input);
            case 11: return UsageEnergyType.I((Usage) input);
            case 12: return UsageEnergyType.o((Usage) input);
            case 13: return UsageEnergyType.q((Usage) input);
            case 14: return UsageEnergyType.p((Usage) input);
            case 15: return UsageEnergyType.O((Usage) input);
            case 16: return UsageEnergyType.z((Usage) input);
            case 17: return UsageEnergyType.c((Usage) input);
            case 18: return UsageEnergyType.a0((Usage) input);
            case 19: return UsageEnergyType.c0((Usage) input);
            case 20: return UsageEnergyType.M((Usage) input);
            case 21: return UsageEnergyType.F((Usage) input);
            case 22: return UsageEnergyType.L((Usage) input);
            case 23: return UsageEnergyType.x((Usage) input);
            case 24: return UsageEnergyType.j((Usage) input);
            case 25: return UsageEnergyType.B((Usage) input);
            case 26: return UsageEnergyType.T((Usage) input);
            case 27: return UsageEnergyType.w((Usage) input);
            case 28: return UsageEnergyType.d0((Usage) input);
            // Kind 29 and every value outside 0 to 28 end here, for example kind 42 or -1.
            default: return UsageEnergyType.P((Usage) input);
        }
    }
}
