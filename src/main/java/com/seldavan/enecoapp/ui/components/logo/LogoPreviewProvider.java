package com.seldavan.enecoapp.ui.components.logo;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class LogoPreviewProvider
    extends MultiLabelPreviewParameterProvider {
    /**
     * Passes null to the parent constructor, so subclasses supply their own preview values.
     */
    protected LogoPreviewProvider() {
        super(null);
    }
}
