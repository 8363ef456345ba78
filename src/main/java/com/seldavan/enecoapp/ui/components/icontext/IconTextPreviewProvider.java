/*
 * Abstract base for preview parameter providers; its protected constructor passes null to
 * MultiLabelPreviewParameterProvider.
 */
package com.seldavan.enecoapp.ui.components.icontext;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class IconTextPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected IconTextPreviewProvider() {
        super(null);
    }
}
