/*
 * Abstract base for preview parameter providers; its protected constructor passes null to
 * MultiLabelPreviewParameterProvider.
 */
package com.seldavan.enecoapp.ui.components.icon;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class IconPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected IconPreviewProvider() {
        super(null);
    }
}
