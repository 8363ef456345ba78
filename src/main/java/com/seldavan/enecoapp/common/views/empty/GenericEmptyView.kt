/*
 * Inflates an empty-state layout whose label and text can be overridden from XML attributes, and
 * shows it only when a state with its own key is Empty.
 */
package com.seldavan.enecoapp.common.views.empty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.databinding.ViewEmptyBinding

class GenericEmptyView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ViewEmptyBinding.inflate(context.getLayoutInflater(), this, true)

    var key: String = "default"

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GenericEmptyView)

        if (array.hasValue(R.styleable.GenericEmptyView_genericEmptyView_label))
            binding.label.text = array.getString(R.styleable.GenericEmptyView_genericEmptyView_label)

        if (array.hasValue(R.styleable.GenericEmptyView_genericEmptyView_text))
            binding.text.text = array.getString(R.styleable.GenericEmptyView_genericEmptyView_text)

        array.recycle()
    }

    /**
     * States with a different key are ignored and leave visibility unchanged; for a matching key,
     * Empty makes the view visible and any other state, such as Loading or Error, sets it to GONE.
     */
    fun setUiState(state: UIState) {
        if (key == state.key) visibility = if (state is UIState.Empty) View.VISIBLE else View.GONE
    }
}
