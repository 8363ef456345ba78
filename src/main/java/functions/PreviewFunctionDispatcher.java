/*
 * Packs thirty unrelated single-argument callbacks into one Function1 implementation, chosen by an
 * integer code fixed at construction. Each invoke casts the argument to the type the selected
 * target expects and returns that target's result unchanged. The code and the argument type must
 * therefore agree: a mismatch throws ClassCastException at the cast. The targets span chart
 * previews, JSON configuration for MeterData, product menu helpers, graph list callbacks, an
 * NbaBannerKt hidden-state hook and TalmeTecViewModel output extractors.
 */
package functions;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.charts.regular.GraphContext;
import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecTermRecyclerView;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TermItem;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.HorizontalChartDefinitionPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.charts.StaticHorizontalChartDefinitionPreview;
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinitionPreview;
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product;
import com.seldavan.enecoapp.ui.screens.nba.NbaBannerKt;

import ih.f_2;

import kotlin.jvm.functions.Function1;

public final class PreviewFunctionDispatcher implements Function1 {
    /**
     * Codes 0 to 28 select their matching case. 29 and any other value, including negatives, fall
     * to the default extractExplanation.
     */
    public final int type;

    public PreviewFunctionDispatcher(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.type;
        // Each type forwards the argument to a different function.
        switch (i) {
            // Codes 0 to 4 go to chart preview selection lambdas. Only code 1 takes an Integer;
            // the rest take a String.
            case 0:
                return HorizontalChartDefinitionPreview.discardSelectedItem$lambda$14((String) p0);
            case 1:
                return StaticHorizontalChartDefinitionPreview.acceptIndexSelection$lambda$0((Integer) p0);
            case 2:
                return StaticHorizontalChartDefinitionPreview.acceptSelectionVoidOther$lambda$14((String) p0);
            case 3:
                return StaticHorizontalChartDefinitionPreview.acceptSelectionVoidAlt$lambda$11((String) p0);
            case 4:
                return StaticHorizontalChartDefinitionPreview.acceptSelectionVoid$lambda$10((String) p0);
            // Code 5 casts to f_2 and hands it to the JSON configuration lambda on the MeterData
            // companion.
            case 5:
                return MeterData.Companion.configureJson$lambda$1((f_2) p0);
            // Codes 6 to 11 mix Product predicates and name getters with String emptiness checks
            // from MenuListItemFactory. A Product passed under code 8 or 11 therefore fails the
            // cast.
            case 6:
                return MenuListItemFactory.hasMaintenanceName((Product) p0);
            case 7:
                return MenuListItemFactory.maintenanceName((Product) p0);
            case 8:
                return MenuListItemFactory.isNotEmpty((String) p0);
            case 9:
                return MenuListItemFactory.hasProductName((Product) p0);
            case 10:
                return MenuListItemFactory.productName((Product) p0);
            case 11:
                return MenuListItemFactory.isNullOrEmpty((String) p0);
            // Codes 12 to 14 forward a graph context, a UI state and a Double selection to
            // GraphRecyclerView callbacks.
            case 12:
                return GraphRecyclerView.onGraphContextChanged((GraphContext) p0);
            case 13:
                return GraphRecyclerView.onStateChanged((UIState) p0);
            case 14:
                return GraphRecyclerView.onValueSelected((Double) p0);
            case 15:
                return TalmeTecTermRecyclerView.onTermClicked((TermItem) p0);
            // Codes 16 to 23 map to previewSelection lambdas out of numeric order: code 16 calls
            // lambda 1 and code 23 calls lambda 0. Renumbering either side must keep this table in
            // step.
            case 16:
                return ListDefinitionPreview.previewSelection$lambda$1((String) p0);
            case 17:
                return ListDefinitionPreview.previewSelection$lambda$3((String) p0);
            case 18:
                return ListDefinitionPreview.previewSelection$lambda$4((String) p0);
            case 19:
                return ListDefinitionPreview.previewSelection$lambda$5((String) p0);
            case 20:
                return ListDefinitionPreview.previewSelection$lambda$7((String) p0);
            case 21:
                return ListDefinitionPreview.previewSelection$lambda$2((String) p0);
            case 22:
                return ListDefinitionPreview.previewSelection$lambda$6((String) p0);
            case 23:
                return ListDefinitionPreview.previewSelection$lambda$0((String) p0);
            case 24:
                return NbaBannerKt.onHiddenChanged((Boolean) p0);
            // Codes 25 to 28 and the default all take a TalmeTecCommonViewModelOutput. Each passes
            // it to a differently named extractor: start date, confirmation, get schedule, put
            // schedule and explanation.
            case 25:
                return TalmeTecViewModel.extractStartDate((TalmeTecCommonViewModelOutput) p0);
            case 26:
                return TalmeTecViewModel.extractConfirmation((TalmeTecCommonViewModelOutput) p0);
            case 27:
                return TalmeTecViewModel.extractGetSchedule((TalmeTecCommonViewModelOutput) p0);
            case 28:
                return TalmeTecViewModel.extractPutSchedule((TalmeTecCommonViewModelOutput) p0);
            default:
                return TalmeTecViewModel.extractExplanation((TalmeTecCommonViewModelOutput) p0);
        }
    }
}
