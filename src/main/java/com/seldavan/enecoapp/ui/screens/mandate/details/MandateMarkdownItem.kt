/*
 * Renders a mandate's markdown text as a padded item inside a lazy list. Tapping a link opens its
 * URL through an ACTION_VIEW intent started from the held context. The link handler is remembered
 * per context, so recomposition reuses the same lambda until the context changes.
 */
package com.seldavan.enecoapp.ui.screens.mandate.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.markdownTextProperties
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.ui.components.text.MarkdownTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class MandateMarkdownItem(
    private val mandate: MandateDetailCommonViewModel.Content.Mandate,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            MarkdownTextComponent(
                mandate.markdownText.markdownTextProperties(
                    ColorToken.TEXT_PRIMARY,
                    remember(context) { { formatMessage: String, url: String -> openUrl(context, formatMessage, url) } }
                ),
                Modifier.padding(start = SpacingToken.X_5.toDp(), end = SpacingToken.X_5.toDp(), bottom = SpacingToken.X_8.toDp())
            )
        }
    }

    companion object {
        /**
         * Builds an implicit view intent for the parsed URL and starts it from the given context;
         * formatMessage is accepted only so the function fits the handler's two-argument shape,
         * and it is ignored.
         */
        private fun openUrl(
            context: Context,
            @Suppress("UNUSED_PARAMETER") formatMessage: String,
            url: String,
        ) {
            val uri = Intent(Intent.ACTION_VIEW)
            uri.data = Uri.parse(url)
            context.startActivity(uri)
        }
    }

}
