/*
 * Wraps InlineMessageComponent in an Android View so View-based screens can show inline messages.
 * Assigning properties updates Compose state and redraws the message.
 */
package com.seldavan.enecoapp.ui.components.inlinemessage

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * JvmOverloads generates the context-only and context-plus-attributes constructors that View
 * inflation calls.
 */
class InlineMessageViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * ERROR is the default here, unlike INFO in the composable, and applies only when the
     * definition has no own style.
     */
    data class Data(
        val properties: InlineMessageDefinition<VoidEvent>,
        val style: InlineMessageDefinition.Style = InlineMessageToken.ERROR.style
    )

    /**
     * Compose state, so assigning a new value recomposes Content; null renders nothing.
     */
    var properties by mutableStateOf<Data?>(null)

    @Composable
    override fun Content() {
        /**
         * Read once into it, so a single snapshot supplies both definition and style.
         */
        properties?.let {
            InlineMessageComponent(
                definition = it.properties,
                style = it.style
            )
        }
    }
}
