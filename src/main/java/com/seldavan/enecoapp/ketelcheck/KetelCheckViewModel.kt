/*
 * Turns the shared ketel-check output stream into LiveData for the screen and derives three values
 * from each emitted output: the top image, the bottom image and a vertical gradient drawable.
 */
package com.seldavan.enecoapp.ketelcheck

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.KetelCheckCommonViewModelImpl
import com.seldavan.enecoapp.util.drawables.DrawableBuilders

class KetelCheckViewModel(appModel: AppModel) : BaseViewModel() {

    /**
     * The shared view model runs on this view model's baseScope, so its work is tied to this view
     * model's lifetime.
     */
    private val commonViewModel = KetelCheckCommonViewModelImpl(appModel, baseScope)

    val ketelCheck = commonViewModel.output.asLiveData()

    val topImage = ketelCheck.map { it.topImage }
    val bottomImage = ketelCheck.map { it.bottomImage }

    /**
     * Only bottomGradient[0] and [1] are read, so each output needs at least two entries: the
     * first is the top colour and the second is the bottom colour.
     */
    val gradient = ketelCheck.map { output ->
        DrawableBuilders.gradient(
                output.bottomGradient[0].getColor(),
                output.bottomGradient[1].getColor(),
                GradientDrawable.Orientation.TOP_BOTTOM
        ) {}
    }
}
