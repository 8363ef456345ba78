package com.seldavan.enecoapp.ui.screens.tormevik;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

/**
 * Passes null to the multi-label provider base, so subclasses supply their own values.
 */
public abstract class TormeVikPreviewParameterProvider extends MultiLabelPreviewParameterProvider {
    protected TormeVikPreviewParameterProvider() {
        super(null);
    }
}
