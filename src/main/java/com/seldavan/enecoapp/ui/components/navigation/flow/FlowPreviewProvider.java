/*
 * Abstract preview parameter provider for flow navigation components, passing null to
 * MultiLabelPreviewParameterProvider's constructor.
 */
package com.seldavan.enecoapp.ui.components.navigation.flow;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class FlowPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected FlowPreviewProvider() {
        super(null);
    }
}
