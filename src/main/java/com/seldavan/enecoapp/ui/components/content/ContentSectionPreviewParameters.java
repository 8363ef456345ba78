/*
 * Abstract base for content-section preview parameter providers; the protected constructor
 * supplies null to the multi-label provider's constructor.
 */
package com.seldavan.enecoapp.ui.components.content;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ContentSectionPreviewParameters extends MultiLabelPreviewParameterProvider {
    protected ContentSectionPreviewParameters() {
        super(null);
    }
}
