package com.seldavan.enecoapp.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavan.enecoapp.databinding.FragmentHomeContainerBinding

/** See [FragmentHomeContainerBinding] */
object HomeContainerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeContainerBinding {
    /**
     * Adapts the generated binding's static inflate to a function value, passing inflater, parent
     * and attach flag through unchanged.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentHomeContainerBinding {
        return FragmentHomeContainerBinding.inflate(p1, p2, p3)
    }
}
