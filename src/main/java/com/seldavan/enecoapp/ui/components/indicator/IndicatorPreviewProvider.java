/*
 * Abstract base for preview parameter providers; its protected constructor passes null to
 * MultiLabelPreviewParameterProvider.
 */
package com.seldavan.enecoapp.ui.components.indicator;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class IndicatorPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected IndicatorPreviewProvider() {
        super(null);
    }
}
