/*
 * Turns one stored function into a single-argument callback. invoke casts its argument to the type
 * the chosen target expects, then passes it and the stored delegate to one of twelve static
 * functions picked by kind, and returns that function's result. Both fields are final, so an
 * instance always routes to the same target.
 */
package delegates;

import realm.RealmModel3;

import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity;
import com.seldavan.enecoapp.shared.common.model.widgets.WidgetsDataProcessor;
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.ViewModelExtension;
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.institutions.InstitutionsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel;
import com.seldavan.enecoapp.shared.repository.cache.CacheProviderImpl;
import com.seldavan.enecoapp.ui.components.disruption.MeterDisruptionComponentKt;
import com.seldavan.enecoapp.ui.components.input.TextInputComponentKt;
import com.seldavan.enecoapp.ui.screens.nbt.NbtBannerKt;
import com.seldavan.enecoapp.ui.screens.settings.SettingsScreenKt;
import com.seldavan.enecoapp.util.drawables.Radius;

import kotlin.jvm.functions.Function1;

import org.koin.core.qualifier.Qualifier;
import org.koin.test.check.ParametersBinding;

public final class DelegatingFunction implements Function1 {
    /**
     * Values 0 to 10 pick a specific target; every other value, negative ones included, falls
     * through to the last branch.
     */
    public final int kind;
    /**
     * Passed unchanged to the target on each call and never invoked here directly.
     */
    public final Function1 delegate;

    public DelegatingFunction(final Function1 delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(final Object p1) {
        // kind selects which target receives the delegate and the argument
        switch (kind) {
            case 0:
                return SettingsScreenKt.settingsItemClicked(delegate, (InstitutionsViewModel.Action) p1);
            case 1:
                return BoilerComfortIntroActivity.invokeRadiusConfig(delegate, (Radius) p1);
            case 2:
                // Casting Object to boolean unboxes a Boolean, so a null argument throws
                // NullPointerException and a non-Boolean throws ClassCastException; cases 3 to 5
                // behave the same way.
                return BaseCommonViewModel.selectFetchFlow(delegate, (boolean) p1);
            case 3:
                return RefreshableViewModelImpl.selectFetchFlow(delegate, (boolean) p1);
            case 4:
                return RefreshableViewModelImpl.selectUseCaseFetchFlow(delegate, (boolean) p1);
            case 5:
                return ViewModelExtension.selectFetchFlow(delegate, (boolean) p1);
            case 6:
                return CacheProviderImpl.invokeMapper(delegate, (RealmModel3) p1);
            case 7:
                // Here and in case 9 the argument comes first and the delegate second, the reverse
                // of the other branches.
                return TextInputComponentKt.onTextChanged((String) p1, delegate);
            case 8:
                return ParametersBinding.a(delegate, (Qualifier) p1);
            case 9:
                return WidgetsDataProcessor.parseAndInvokeBoolean((String) p1, delegate);
            case 10:
                return MeterDisruptionComponentKt.handleDisruptionAction(delegate, (MeterDisruptionViewModel.Action) p1);
            // Example: kind 11 and kind -1 both land here, so the argument must then be an
            // NbtViewModel.Action or the cast fails.
            default:
                return NbtBannerKt.handleNbtAction(delegate, (NbtViewModel.Action) p1);
        }
    }
}
