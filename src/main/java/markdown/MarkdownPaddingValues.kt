/*
 * Adapts fixed spacing values to the MarkdownPadding interface: each value is passed once to the
 * constructor and returned unchanged by its matching getter, so repeated reads give the same
 * result.
 */
package markdown

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

import com.mikepenz.markdown.model.MarkdownPadding

class MarkdownPaddingValues(
    private val blockPadding: Dp,
    private val listPadding: Dp,
    private val listItemBottomPadding: Dp,
    private val indentListPadding: Dp,
    private val codeBlockPadding: PaddingValues,
    private val blockQuotePadding: PaddingValues,
    private val blockQuoteTextPadding: PaddingValues,
    private val blockQuoteBarPadding: PaddingValues.Absolute
) : MarkdownPadding {
    override val block: Dp
        get() = blockPadding
    override val blockQuote: PaddingValues
        get() = blockQuotePadding
    /**
     * Absolute padding keeps left and right exactly as given and ignores layout direction, unlike
     * the start/end-based PaddingValues of the other members.
     */
    override val blockQuoteBar: PaddingValues.Absolute
        get() = blockQuoteBarPadding
    override val blockQuoteText: PaddingValues
        get() = blockQuoteTextPadding
    override val codeBlock: PaddingValues
        get() = codeBlockPadding
    override val indentList: Dp
        get() = indentListPadding
    override val list: Dp
        get() = listPadding
    override val listItemBottom: Dp
        get() = listItemBottomPadding
}
