/*
 * Serves as one click listener class for several graph settings buttons. Each instance stores the
 * activity and an index, and onClick forwards the activity and the clicked view to the matching
 * static GraphSettingsActivity handler. Indices 0 to 6 map to radius, comparison, scale type, line
 * width, colour, reset and save handlers.
 */
package com.seldavan.enecoapp.consumption.chart.settings;

import android.view.View;

public final class GraphSettingsClickListener implements View.OnClickListener {
    public final int which;
    public final GraphSettingsActivity activity;

    public GraphSettingsClickListener(GraphSettingsActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                GraphSettingsActivity.onRadiusClicked(activity, view);
                return;
            case 1:
                GraphSettingsActivity.onComparisonClicked(activity, view);
                return;
            case 2:
                GraphSettingsActivity.onScaleTypeClicked(activity, view);
                return;
            case 3:
                GraphSettingsActivity.onLineWidthClicked(activity, view);
                return;
            case 4:
                GraphSettingsActivity.onColorClicked(activity, view);
                return;
            case 5:
                GraphSettingsActivity.onResetClicked(activity, view);
                return;
            case 6:
                GraphSettingsActivity.onSaveClicked(activity, view);
                return;
            // Any index outside 0 to 6 reaches onCloseClicked rather than failing.
            default:
                GraphSettingsActivity.onCloseClicked(activity, view);
                return;
        }
    }
}
