/*
 * Abstract base for text-block preview parameter providers, which passes null to the multi-label
 * provider constructor.
 */
package com.seldavan.enecoapp.ui.components.text;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class TextBlockPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected TextBlockPreviewProvider() {
        super(null);
    }
}
