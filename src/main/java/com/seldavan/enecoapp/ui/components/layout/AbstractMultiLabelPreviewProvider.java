/*
 * Abstract base that constructs a MultiLabelPreviewParameterProvider with a null constructor
 * argument, for subclasses to extend.
 */
package com.seldavan.enecoapp.ui.components.layout;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class AbstractMultiLabelPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected AbstractMultiLabelPreviewProvider() {
        super(null);
    }
}
