/*
 * Abstract base over MultiLabelPreviewParameterProvider whose protected constructor always passes
 * null to the parent constructor.
 */
package com.seldavan.enecoapp.ui.components.button;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ButtonIconPreviewParameterProvider extends MultiLabelPreviewParameterProvider {
    protected ButtonIconPreviewParameterProvider() {
        super(null);
    }
}
