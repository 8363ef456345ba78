package com.seldavan.enecoapp.ui.components.stepper;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

/**
 * Base for stepper preview parameter providers; passes null to the shared multi-label provider.
 */
public abstract class StepperPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected StepperPreviewProvider() {
        super(null);
    }
}
