/*
 * Abstract base over MultiLabelPreviewParameterProvider whose protected constructor always passes
 * null to the parent constructor.
 */
package com.seldavan.enecoapp.ui.components.addItem;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class AddItemPreviewParameterProvider extends MultiLabelPreviewParameterProvider {
    protected AddItemPreviewParameterProvider() {
        super(null);
    }
}
