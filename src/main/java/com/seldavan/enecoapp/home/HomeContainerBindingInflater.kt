/*
 * Wraps FragmentHomeContainerBinding.inflate as a function object, so any code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) to binding factory can be given this singleton.
 */
package com.seldavan.enecoapp.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.seldavan.enecoapp.databinding.FragmentHomeContainerBinding

/** See [FragmentHomeContainerBinding] */
object HomeContainerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeContainerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeContainerBinding {
        return FragmentHomeContainerBinding.inflate(inflater, parent, attachToParent)
    }
}
