/*
 * Abstract base for preview parameter providers; its protected constructor passes null to
 * MultiLabelPreviewParameterProvider.
 */
package com.seldavan.enecoapp.ui.components.graphs;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ChartPreviewProviderI extends MultiLabelPreviewParameterProvider {
    protected ChartPreviewProviderI() {
        super(null);
    }
}
