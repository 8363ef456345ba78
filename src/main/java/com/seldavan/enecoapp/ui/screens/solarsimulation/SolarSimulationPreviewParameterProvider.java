/*
 * Base for solar simulation preview parameter providers; subclasses supply values, the parent
 * constructor gets null.
 */
package com.seldavan.enecoapp.ui.screens.solarsimulation;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class SolarSimulationPreviewParameterProvider extends MultiLabelPreviewParameterProvider {
    protected SolarSimulationPreviewParameterProvider() {
        super(null);
    }
}
