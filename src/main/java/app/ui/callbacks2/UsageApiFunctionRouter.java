/*
 * Lets one Function1 class stand for thirty single-argument static calls, chosen by the kind fixed
 * at construction. invoke switches on kind, casts the input to the type the chosen call takes, and
 * returns that call's result unchanged. Kinds 0 to 21 take a Usage. Kinds 22 to 25 go to
 * CyriTiaApiMock with a Time, List or EnergyProduct. Kinds 26 to 28 take a Koin Module or a List.
 * Every other kind goes to the shimmer modifier.
 */
package app.ui.callbacks2;

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.shared.caching.di.KoinCachingModuleKt;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.ext.MitaNexKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;
import com.seldavan.enecoapp.ui.components.loader.LoadingShimmerModifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

import uimodifier.Modifier2;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.module.Module;

// Single-argument function; kind selects the target function and the expected input type.
public final class UsageApiFunctionRouter implements Function1 {
    /**
     * Fixed at construction. Values outside 0 to 28, negatives included, fall to the default
     * branch.
     */
    public final int kind;

    public UsageApiFunctionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            // Each kind pairs with one input type. A wrong type throws ClassCastException at the
            // cast, while a null input passes the cast and reaches the target as null.
            case 0:
                return UsageEnergyType.A((Usage) input);
            case 1:
                return UsageEnergyType.J((Usage) input);
            case 2:
                return UsageEnergyType.S((Usage) input);
            case 3:
                return UsageEnergyType.C((Usage) input);
            case 4:
                return UsageEnergyType.f((Usage) input);
            case 5:
                return UsageEnergyType.D((Usage) input);
            case 6:
                return UsageEnergyType.l((Usage) input);
            case 7:
                return UsageEnergyType.u((Usage) input);
            case 8:
                return UsageEnergyType.m((Usage) input);
            case 9:
                return UsageEnergyType.Y((Usage) input);
            case 10:
                return UsageEnergyType.H((Usage) input);
            case 11:
                return UsageEnergyType.n((Usage) input);
            case 12:
                return UsageEnergyType.e((Usage) input);
            case 13:
                return UsageEnergyType.b0((Usage) input);
            case 14:
                return UsageEnergyType.Z((Usage) input);
            case 15:
                return UsageEnergyType.K((Usage) input);
            case 16:
                return UsageEnergyType.U((Usage) input);
            case 17:
                return UsageEnergyType.R((Usage) input);
            case 18:
                return UsageEnergyType.v((Usage) input);
            case 19:
                return UsageEnergyType.r((Usage) input);
            case 20:
                return UsageEnergyType.i((Usage) input);
            case 21:
                return UsageEnergyType.W((Usage) input);
            // Kinds 22 to 25 call CyriTiaApiMock helpers, and 22 and 23 both take a Time.
            case 22:
                return CyriTiaApiMock.a((Time) input);
            case 23:
                return CyriTiaApiMock.c((Time) input);
            case 24:
                return CyriTiaApiMock.b((List) input);
            case 25:
                return CyriTiaApiMock.e((MockConfig.EnergyProduct) input);
            // Kinds 26 and 28 receive a Koin Module. Kind 27 receives an unchecked raw List, so a
            // wrong element type can only fail inside the target.
            case 26:
                return KoinCachingModuleKt.b((Module) input);
            case 27:
                return MitaNexKt.filterActiveConfigurations((List) input);
            case 28:
                return KoinApplicationExtKt.a((Module) input);
            // Any kind outside 0 to 28 lands here. An unknown kind is therefore treated as a
            // Modifier2 input, not rejected.
            default:
                return LoadingShimmerModifier.shimmerModifier((Modifier2) input);
        }
    }
}
