/*
 * Abstract base over MultiLabelPreviewParameterProvider whose protected constructor always passes
 * null to the parent constructor.
 */
package com.seldavan.enecoapp.ui.components.banner;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class BannerPreviewParameterProvider extends MultiLabelPreviewParameterProvider {
    protected BannerPreviewParameterProvider() {
        super(null);
    }
}
