/*
 * Renders one AfcoViewModelOutput: the prices text, an optional promotion and a styled block
 * listing the current contracts. Each call to update rewrites all three from the given output, and
 * the view keeps no state of its own beyond its binding.
 */
package com.seldavan.enecoapp.afco

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewAfcoDetailsBinding
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AndroidColor
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoViewModelOutput
import com.seldavan.enecoapp.util.setText
import com.seldavan.enecoapp.util.toSpannedString

class AfcoDetailsView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = ViewAfcoDetailsBinding.inflate(context.layoutInflater, this)

    fun update(output: AfcoViewModelOutput) {
        binding.pricesContent.setText(output.pricesContent)

        with(binding.promotionContent) {
            // With no promotion the view is GONE and takes no space. Its earlier text stays set
            // but is not shown.
            visibility = if (output.promotionContent != null) VISIBLE else GONE

            output.promotionContent?.let { text ->
                setText(text.toSpannedString(this@AfcoDetailsView.context))
            }
        }

        // These attributes are built again on every update and are shared by all contract entries.
        val boldText = AttributedText.Attribute.Font(TextFonts.fontOf(FontToken.BODY_M_STRONG))
        val regularText = AttributedText.Attribute.Font(TextFonts.fontOf(FontToken.BODY_M_DEFAULT))
        val defaultTextColor = AttributedText.Attribute.Color(
            AndroidColor(context, R.color.current_contract_text_color)
        )
        // Each contract becomes its title in bold, a newline, its subtitle in regular weight and
        // another newline, with title and subtitle in the contract text colour. Two contracts give
        // four lines of text ending in a trailing newline, and an empty list gives an empty
        // composition.
        binding.currentContractDetails.setText(
            AttributedText.Composition(
                output.currentContracts.map { composition ->
                    AttributedText.Composition(
                        listOf(
                            AttributedText.Text(
                                composition.title,
                                boldText,
                                defaultTextColor
                            ),
                            AttributedText.Text(
                                "\n",
                            ),
                            AttributedText.Text(
                                composition.subtitle,
                                regularText,
                                defaultTextColor
                            ),
                            AttributedText.Text(
                                "\n",
                            )
                        )
                    )
                }
            )

        )
    }
}
