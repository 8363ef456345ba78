/*
 * Abstract base for content-label preview parameter providers; its only constructor hands null to
 * the multi-label provider.
 */
package com.seldavan.enecoapp.ui.components.content;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ContentLabelPreviewParameters extends MultiLabelPreviewParameterProvider {
    protected ContentLabelPreviewParameters() {
        super(null);
    }
}
