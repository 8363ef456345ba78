/*
 * Abstract preview parameter provider for navigation components that passes null to its
 * MultiLabelPreviewParameterProvider superclass constructor.
 */
package com.seldavan.enecoapp.ui.components.navigation;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class NavigationPreviewProvider2 extends MultiLabelPreviewParameterProvider {
    protected NavigationPreviewProvider2() {
        super(null);
    }
}
