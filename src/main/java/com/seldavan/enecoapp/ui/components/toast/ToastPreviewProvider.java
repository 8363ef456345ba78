/*
 * Abstract base for toast preview parameter providers, which passes null to the multi-label
 * provider constructor.
 */
package com.seldavan.enecoapp.ui.components.toast;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class ToastPreviewProvider extends MultiLabelPreviewParameterProvider {
    protected ToastPreviewProvider() {
        super(null);
    }
}
