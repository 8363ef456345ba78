/*
 * Feeds a spinner of banks: position 0 holds a hint string and each later position holds one
 * bank's name, so adapter position p maps to banks[p - 1]. Both the closed view and the drop-down
 * rows restyle the shared label TextView and add a logo chosen by the bank's BIC. The hint row is
 * disabled, and in the drop-down it is drawn in the hint color. getSelectedIndex turns a bank into
 * its position, and getLabel reads the hint back.
 */
package com.seldavan.enecoapp.payment.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.StringRes

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank

import androidx.core.content.ContextCompat

class BankAdapter(context: Context, @StringRes hintTextResource: Int, private val banks: List<Bank>) : ArrayAdapter<String>(context, R.layout.reason_spinner_item, R.id.label) {

    /**
     * The hint must be added before the names, because every position lookup below subtracts one
     * to skip it.
     */
    init {
        add(context.getString(hintTextResource))
        banks.forEach {
            add(it.name)
        }
    }

    /**
     * Disables only the hint row, so it is shown but cannot be picked.
     */
    override fun isEnabled(position: Int): Boolean {
        return position > 0
    }

    /**
     * Styles the collapsed spinner; for a bank row, position p shows the logo of banks[p - 1], so
     * position 3 shows banks[2].
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = super.getView(position, convertView, parent)
        val textView = itemView.findViewById<TextView>(R.id.label)
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textView.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.panel_bg))
        if (position > 0) { // Get a correct bank
            textView.compoundDrawablePadding = parent.convertToPixels(8f)
            val icon = getBankIcon(parent.context, banks[position - 1].bic)
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        return itemView
    }

    /**
     * Drop-down rows get left padding and a text color that sets the hint apart from real banks.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = super.getDropDownView(position, convertView, parent)
        val textView = itemView.findViewById<TextView>(R.id.label).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setBackgroundColor(ContextCompat.getColor(parent.context, R.color.panel_bg))
            setPadding(parent.convertToPixels(16f),0,0,0)
        }
        if (position == 0) textView.setTextColor(ContextCompat.getColor(context, R.color.hint_text_color))
        else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
            textView.compoundDrawablePadding = parent.convertToPixels(8f)
            val icon = getBankIcon(parent.context, banks[position - 1].bic)
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        return itemView
    }

    /**
     * Returns the bundled logo for a known BIC, or null for any other code, which leaves the row
     * without a left drawable.
     */
    private fun getBankIcon(context: Context, bic: String) : Drawable? {
        return when (bic) {
            "ABNANL2A" -> ContextCompat.getDrawable(context, R.drawable.logo_abnamro)
            "RABONL2U" -> ContextCompat.getDrawable(context, R.drawable.logo_rabobank)
            "ASNBNL21" -> ContextCompat.getDrawable(context, R.drawable.logo_asnbank)
            "BUNQNL2A" -> ContextCompat.getDrawable(context, R.drawable.logo_bunq)
            "HANDNL2A" -> ContextCompat.getDrawable(context, R.drawable.logo_handelsbanken)
            "INGBNL2A" -> ContextCompat.getDrawable(context, R.drawable.logo_ingbank)
            "KNABNL2H" -> ContextCompat.getDrawable(context, R.drawable.logo_knab)
            "FVLBNL22" -> ContextCompat.getDrawable(context, R.drawable.logo_vanlanschot)
            "MOYONL21" -> ContextCompat.getDrawable(context, R.drawable.logo_moneyou)
            "RBRBNL21" -> ContextCompat.getDrawable(context, R.drawable.logo_regiobank)
            "SNSBNL2A" -> ContextCompat.getDrawable(context, R.drawable.logo_snsbank)
            "TRIONL2U" -> ContextCompat.getDrawable(context, R.drawable.logo_triodosbank)
            else -> null
        }
    }

    /**
     * Position 0 always exists after init, so the empty-string fallback only satisfies the
     * nullable getItem type.
     */
    fun getLabel(): String = getItem(0) ?: ""

    /**
     * Adds one to skip the hint; a bank not in the list gives indexOf -1, so the result is 0, the
     * hint position.
     */
    fun getSelectedIndex(bank: Bank) = banks.indexOf(bank) + 1
}
