/*
 * Abstract base for content-list preview parameter providers, whose protected constructor passes
 * null up to the multi-label provider.
 */
package com.seldavan.enecoapp.ui.components.content;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ContentListPreviewParameters extends MultiLabelPreviewParameterProvider {
    protected ContentListPreviewParameters() {
        super(null);
    }
}
