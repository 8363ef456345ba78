/*
 * Click listener reused across several views: the position fixed at construction picks which
 * static handler receives the stored context and the clicked view.
 */
package app.widget.actions;

import android.content.Context;
import android.view.View;

import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonBannerView;
import com.seldavan.enecoapp.home.energyradar.EnergyRadarWidget;
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetView;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTipsView;

public final class WidgetClickListener implements View.OnClickListener {

    public final int position;
    public final Context context;

    public WidgetClickListener(Context context, int position) {
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Positions 0, 1 and 2 select the EnergyRadarWidget, StukjeZonBannerView and
        // MandateWidgetView handlers; any other value, such as 3 or -1, falls through to
        // EnergyReportDetailTipsView.
        switch (position) {
            case 0:
                EnergyRadarWidget.onTileClick(context, view);
                break;
            case 1:
                StukjeZonBannerView.onBannerClick(context, view);
                break;
            case 2:
                MandateWidgetView.onButtonClick(context, view);
                break;
            default:
                EnergyReportDetailTipsView.onTipsClicked(context, view);
                break;
        }
    }
}
