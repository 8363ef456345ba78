/*
 * Binds NoopPreviewParameter to the nested ExpandableCardGroupDefinition.ViewModel type, which
 * takes no event argument.
 */
package com.seldavan.enecoapp.ui.preview.card

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.ui.preview.NoopPreviewParameter

internal class ExpandableCardGroupPreviewProvider : NoopPreviewParameter<ExpandableCardGroupDefinition.ViewModel>()
