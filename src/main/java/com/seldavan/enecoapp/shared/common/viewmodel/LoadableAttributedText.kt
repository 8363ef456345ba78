/*
 * Holds either ready attributed text or a marker that the text is still loading.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.util.AttributedText

sealed class LoadableAttributedText {

    data class Value(val value: AttributedText) : LoadableAttributedText()
    object Loading : LoadableAttributedText()
}
