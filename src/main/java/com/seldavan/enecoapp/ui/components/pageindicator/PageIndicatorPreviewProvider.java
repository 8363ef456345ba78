/*
 * Abstract preview parameter provider for page indicator components, passing null to
 * MultiLabelPreviewParameterProvider's constructor.
 */
package com.seldavan.enecoapp.ui.components.pageindicator;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class PageIndicatorPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected PageIndicatorPreviewProvider() {
        super(null);
    }
}
