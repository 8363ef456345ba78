/*
 * Abstract base for usage preview parameter providers, which passes null to the multi-label
 * provider constructor.
 */
package com.seldavan.enecoapp.ui.components.usage;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class UsagePreviewProvider extends MultiLabelPreviewParameterProvider {
    protected UsagePreviewProvider() {
        super(null);
    }
}
