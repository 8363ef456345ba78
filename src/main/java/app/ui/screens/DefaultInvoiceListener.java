/*
 * One Function3 class that stores only a kind and, in invoke, casts its three arguments to the
 * types of the static function that kind selects, then returns that function's result. Kinds 0 to
 * 8 each pick one target. The object must be created with the kind that matches what the call site
 * passes.
 */
package app.ui.screens;

import I0.Constraints;
import I0.MeasureScope;

import Xg.CalendarDate;

import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelGasAppliancesPageView;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecSelectInvoicesView;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModelImplKt;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModelImpl;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum;
import com.seldavan.enecoapp.ui.components.badge.BadgeComponentKt;
import com.seldavan.enecoapp.ui.components.button.BadgeVisibilityContent;
import com.seldavan.enecoapp.ui.components.tooltip.TooltipComponentKt;
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselKt;
import com.seldavan.enecoapp.ui.screens.usage.timeline.UsageOverviewScreenKt;

import h1.Density;

import java.util.List;

import kotlin.jvm.functions.Function3;

import r0.UsageDropdownContentLambda;

import s0.DrawScope;

public final class DefaultInvoiceListener implements Function3 {
    public final int kind;

    public DefaultInvoiceListener(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Nothing checks the arguments beforehand: a wrong type throws ClassCastException, while
        // null passes the reference casts and reaches the target.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 6 both take a first value plus two Integers, but their first
                // arguments differ in type.
                return UsageCarouselKt.ignoreMonthlyUsageSelection((UsageOverviewType) obj, (Integer) obj2, (Integer) obj3);
            case 1:
                return UsageOverviewScreenKt.ignoreProductHourSelection((ProductNameEnum) obj, (CalendarDate) obj2, (Integer) obj3);
            case 2:
                // Kinds 2 and 3 take identical arguments and differ only in building the up or the
                // down arrow path.
                return TooltipComponentKt.buildUpArrowPath((DrawScope) obj, (UsageDropdownContentLambda) obj2, (Density) obj3);
            case 3:
                return TooltipComponentKt.buildDownArrowPath((DrawScope) obj, (UsageDropdownContentLambda) obj2, (Density) obj3);
            case 4:
                return ElmeVelGasAppliancesPageView.buildProfileFromSelections((ElmeVel) obj, (List) obj2, (List) obj3);
            case 5:
                return AfcoFlowViewModelImplKt.createConfiguration((String) obj, (String) obj2, (String) obj3);
            case 6:
                return UsageCarouselViewModelImpl.productsCardEvent((ProductTypeEnum) obj, (Integer) obj2, (Integer) obj3);
            case 7:
                // Kinds 7 and 8 have the same signature but call measureBadge on different owners,
                // so swapping them changes which measuring code runs.
                return BadgeVisibilityContent.measureBadge((MeasureScope) obj, (Constraints) obj2, (h1.HandleEventContinuation) obj3);
            case 8:
                return BadgeComponentKt.measureBadge((MeasureScope) obj, (Constraints) obj2, (h1.HandleEventContinuation) obj3);
            // Any kind outside 0 to 8, e.g. 9 or -1, ends up here, with two Strings and a Boolean
            // expected.
            default:
                return TalmeTecSelectInvoicesView.ignoreInvoiceClick((String) obj, (String) obj2, (Boolean) obj3);
        }
    }
}
