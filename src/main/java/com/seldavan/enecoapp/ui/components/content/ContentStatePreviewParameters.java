/*
 * Abstract base for content-state preview parameter providers; its protected constructor passes
 * null to the multi-label provider.
 */
package com.seldavan.enecoapp.ui.components.content;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ContentStatePreviewParameters extends MultiLabelPreviewParameterProvider {
    protected ContentStatePreviewParameters() {
        super(null);
    }
}
