/*
 * Fills a spinner with languages, showing each as a flag icon beside its name. The closed view and
 * the drop-down rows both come from createView, which takes the flag and name string from the
 * Language extension properties.
 */
package com.seldavan.enecoapp.more.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.inflate
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language

class LanguageAdapter(context: Context, resource: Int, private val pickerItems: List<Language>) :

    ArrayAdapter<Language>(context, resource, pickerItems) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    private fun createView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is not reused, so no earlier row's
        // flag or text carries over.
        val view = parent.inflate(R.layout.view_languagespinneritem, false)
        view.findViewById<ImageView>(R.id.flagIcon)
            .setImageResource(pickerItems[position].flag)
        // language is a string resource id, so setText shows it in the current locale.
        view.findViewById<TextView>(R.id.pickerText).setText(pickerItems[position].language)

        return view
    }
}
