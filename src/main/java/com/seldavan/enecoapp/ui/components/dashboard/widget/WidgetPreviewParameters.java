/*
 * Abstract base for widget preview parameter providers; its protected constructor passes null to
 * the multi-label provider.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class WidgetPreviewParameters extends MultiLabelPreviewParameterProvider {
    protected WidgetPreviewParameters() {
        super(null);
    }
}
