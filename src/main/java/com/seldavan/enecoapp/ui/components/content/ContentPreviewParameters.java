/*
 * Abstract base for content preview parameter providers; subclasses construct it with null passed
 * to the multi-label provider.
 */
package com.seldavan.enecoapp.ui.components.content;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ContentPreviewParameters extends MultiLabelPreviewParameterProvider {
    protected ContentPreviewParameters() {
        super(null);
    }
}
