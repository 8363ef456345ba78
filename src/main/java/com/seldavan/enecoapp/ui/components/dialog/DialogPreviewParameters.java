/*
 * Abstract base for dialog preview parameter providers; its constructor passes null to the
 * multi-label provider.
 */
package com.seldavan.enecoapp.ui.components.dialog;

import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider;

public abstract class DialogPreviewParameters extends MultiLabelPreviewParameterProvider {
    protected DialogPreviewParameters() {
        super(null);
    }
}
