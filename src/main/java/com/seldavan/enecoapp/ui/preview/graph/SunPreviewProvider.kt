/*
 * Binds NoopPreviewParameter to Sun.Properties from the graphs components package.
 */
package com.seldavan.enecoapp.ui.preview.graph

import com.seldavan.enecoapp.ui.components.graphs.Sun
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class SunPreviewProvider : NoopPreviewParameter<Sun.Properties>()
