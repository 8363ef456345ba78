/*
 * Vertical placeholder layout shown while breakdown data loads. On construction it inflates its
 * binding into itself and gives each PlaceHolderTextView child a shared key and a fixed height.
 * setViewModel must then be called so the binding's expressions read the view model and observe
 * its LiveData through the given lifecycle owner.
 */
package com.seldavan.enecoapp.breakdown.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView
import com.seldavan.enecoapp.databinding.ViewBreakdownLoaderBinding

class BreakdownLoader constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewBreakdownLoaderBinding.inflate(context.layoutInflater, this, true)

    init {
        this.orientation = VERTICAL
        // Only direct children are visited, so placeholders nested deeper keep their defaults.
        children.forEach { view ->
            if (view is PlaceHolderTextView) {
                view.key = "retrieveBreakDownKey"
                view.customHeight = 10f.toDip(context)
            }
        }
    }

    fun setViewModel(viewModel: BreakdownViewModel, lifecycleOwner: LifecycleOwner) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
    }

}
