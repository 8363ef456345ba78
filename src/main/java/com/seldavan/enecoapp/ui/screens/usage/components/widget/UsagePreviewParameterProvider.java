/*
 * Abstract base for usage preview parameter providers, passing null to the
 * MultiLabelPreviewParameterProvider constructor.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class UsagePreviewParameterProvider extends MultiLabelPreviewParameterProvider {
    protected UsagePreviewParameterProvider() {
        super(null);
    }
}
