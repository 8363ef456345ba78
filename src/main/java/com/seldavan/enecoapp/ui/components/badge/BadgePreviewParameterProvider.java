/*
 * Abstract base over MultiLabelPreviewParameterProvider whose protected constructor always passes
 * null to the parent constructor.
 */
package com.seldavan.enecoapp.ui.components.badge;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class BadgePreviewParameterProvider extends MultiLabelPreviewParameterProvider {
    protected BadgePreviewParameterProvider() {
        super(null);
    }
}
