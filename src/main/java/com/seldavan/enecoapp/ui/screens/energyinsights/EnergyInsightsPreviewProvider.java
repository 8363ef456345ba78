/*
 * Abstract base for energy-insights preview providers; its only constructor passes null to the
 * MultiLabelPreviewParameterProvider constructor.
 */
package com.seldavan.enecoapp.ui.screens.energyinsights;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class EnergyInsightsPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected EnergyInsightsPreviewProvider() {
        super(null);
    }
}
