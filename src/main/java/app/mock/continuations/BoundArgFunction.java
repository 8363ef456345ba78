/*
 * Turns a two-argument static call into a one-argument function by fixing an int at construction.
 * invoke picks the call from kind and casts the input to the type that call takes. Kinds 0 to 7
 * pass boundValue first and the cast input second. Kind 8 and every other value unbox the input as
 * an Integer and build a slider-changed event.
 */
package app.mock.continuations;

import androidx.constraintlayout.widget.ConstraintSet;

import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity;
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationView;
import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel;
import com.seldavan.enecoapp.shared.common.mock.sections.MockConfigMonthSummaryKt;
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.networklegacy.mock.CyriTiaApiMock;
import com.seldavan.enecoapp.util.drawables.Radius;

import kotlin.jvm.functions.Function1;

// (X) -> fn(boundValue, X); kind selects the target function.
public final class BoundArgFunction implements Function1 {
    /**
     * Values 0 to 8 each pick a fixed target. Every other value, negatives included, falls to the
     * smart-slider branch.
     */
    public final int kind;
    /**
     * Fixed at construction and passed to every target together with the input.
     */
    public final int boundValue;

    public BoundArgFunction(int boundValue, int kind) {
        this.kind = kind;
        this.boundValue = boundValue;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                // If kind and input type do not match, the cast throws ClassCastException before
                // the target runs.
                return CyriTiaApiMock.d(boundValue, (TeldaDorConfiguration) input);
            case 1:
                return BannerViewModel.applyCornerRadius(boundValue, (Radius) input);
            case 2:
                return MockConfigMonthSummaryKt.setSummaryLastReadingDaysAgo(boundValue, (MockConfig) input);
            case 3:
                return BoilerComfortIntroActivity.applyAllCornersRadius(boundValue, (Radius) input);
            case 4:
                return BoilerComfortIntroActivity.applyAllCornersRadiusAlt(boundValue, (Radius) input);
            case 5:
                return BoilerComfortIntroActivity.applyAllCornersRadiusOther(boundValue, (Radius) input);
            case 6:
                return BoilerComfortIntroActivity.applyTopCornersRadius(boundValue, (Radius) input);
            case 7:
                return UsageInformationView.applyRowsBelowConstraint(boundValue, (ConstraintSet) input);
            case 8: {
                // Unboxing throws NullPointerException on a null input, and ClassCastException if
                // the input is not an Integer.
                int intValue = (Integer) input;
                // The argument order is reversed compared with the default branch. With boundValue
                // 5 and input 30, the event gets (30, 5).
                return new TormeVikChargingSettingsViewModel.Event.BoostSliderValueChanged(intValue, boundValue);
            }
            default: {
                int intValue = (Integer) input;
                // boundValue comes first here, so boundValue 5 and input 30 give (5, 30).
                return new TormeVikChargingSettingsViewModel.Event.SmartSliderValueChanged(boundValue, intValue);
            }
        }
    }
}
