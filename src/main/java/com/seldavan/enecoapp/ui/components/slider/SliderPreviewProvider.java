/*
 * Abstract base for slider preview parameter providers, which passes null to the multi-label
 * provider constructor.
 */
package com.seldavan.enecoapp.ui.components.slider;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class SliderPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected SliderPreviewProvider() {
        super(null);
    }
}
