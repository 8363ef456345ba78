/*
 * Adapts one of three composable calls to a two-argument function that takes a Compose Composer
 * and a boxed int. The kind field picks the target: an NBA banner update, a period overview chart
 * item, or an NBT banner update. The four Object fields hold the call's own arguments in the order
 * each target expects, and changed and defaults are passed through unchanged. The seven-argument
 * constructor serves the two banner kinds and the six-argument constructor fixes kind at 1 for the
 * chart item.
 */
package app.banners;

import D.D0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.seldavan.enecoapp.shared.common.ui.design.component.usage.PeriodOverviewChartItemDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel;
import com.seldavan.enecoapp.ui.components.graphs.PeriodOverviewChartKt;
import com.seldavan.enecoapp.ui.screens.nba.NbaBannerKt;
import com.seldavan.enecoapp.ui.screens.nbt.NbtBannerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {
    // 0: NBA banner, 1: period overview chart item, otherwise NBT banner
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * The banner callbacks and view model are stored out of parameter order: the second Function1
     * goes into second, the Modifier into third and the view model into fourth, matching how
     * invoke reads them back.
     */
    public BannerLambda(Function1 function1, Modifier modifier, AbstractViewModel abstractViewModel, Function1 function12, int i, int i2, int i3) {
        this.kind = i3;
        this.first = function1;
        this.third = modifier;
        this.fourth = abstractViewModel;
        this.second = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch unboxes obj2 and passes it, together with the Composer, as the last two
        // arguments of the target call.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return NbaBannerKt.updateNbaBanner((Function1) this.first, (Modifier) this.third, (NbaViewModel) this.fourth, (Function1) this.second, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i = this.changed;
                int i2 = this.defaults;
                return PeriodOverviewChartKt.renderPeriodOverviewChartItem((D0_2) this.first, (PeriodOverviewChartItemDefinition) this.second, (Float) this.third, (PeriodOverviewChartItemDefinition.Style) this.fourth, i, i2, composer2, intValue2);
            // Handles every kind other than 0 and 1.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return NbtBannerKt.updateNbtBanner((Function1) this.first, (Modifier) this.third, (NbtViewModel) this.fourth, (Function1) this.second, this.changed, this.defaults, composer3, intValue3);
        }
    }

    public BannerLambda(D0_2 scope, PeriodOverviewChartItemDefinition item, Float value, PeriodOverviewChartItemDefinition.Style style, int i, int i2) {
        this.kind = 1;
        this.first = scope;
        this.second = item;
        this.third = value;
        this.fourth = style;
        this.changed = i;
        this.defaults = i2;
    }
}
