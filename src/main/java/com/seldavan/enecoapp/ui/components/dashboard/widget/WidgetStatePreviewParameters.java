/*
 * Abstract base for widget-state preview parameter providers; subclasses construct it with null
 * handed to the multi-label provider.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class WidgetStatePreviewParameters extends MultiLabelPreviewParameterProvider {
    protected WidgetStatePreviewParameters() {
        super(null);
    }
}
