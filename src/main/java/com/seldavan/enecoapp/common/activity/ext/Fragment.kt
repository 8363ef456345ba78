/*
 * Provides delegates that create a fragment's view binding lazily and drop it when the view
 * lifecycle is destroyed. Each delegate observes viewLifecycleOwnerLiveData, moves itself as a
 * lifecycle observer onto every new view lifecycle owner, and gives that owner to data bindings.
 * getValue creates the binding on first access after each destruction, and onDestroy clears it so
 * the next view gets a fresh one. The second variant also hands the binding to a cleanup callback
 * before clearing it.
 */
package com.seldavan.enecoapp.common.activity.ext

import androidx.viewbinding.ViewBinding
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewLifecycleLazy(
    initialise: () -> T
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    init {
        // Move this observer to each new view lifecycle so the binding is dropped when the view is destroyed
        viewLifecycleOwnerLiveData.observe(this@viewLifecycleLazy) { viewLifecycleOwner ->
            this.viewLifecycleOwner?.lifecycle?.removeObserver(this)
            viewLifecycleOwner.lifecycle.addObserver(this)
            this.viewLifecycleOwner = viewLifecycleOwner

            // A binding created before this owner arrived still needs the new owner for data
            // binding.
            val currentBinding = binding
            if (currentBinding is ViewDataBinding) {
                currentBinding.lifecycleOwner = viewLifecycleOwner
            }
        }
    }

    private var binding: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null


    // Reuses the cached binding, or else calls initialise, caches the result and gives it the
    // current view owner, which stays null if no view owner has been observed yet.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (binding != null) {
            return binding!!
        }

        val binding = initialise()
        this.binding = binding

        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = this.viewLifecycleOwner
        }
        return binding
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}

fun <T : ViewBinding> Fragment.viewLifecycleLazy(
    initialise: () -> T,
    destroy: (T) -> Unit
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var binding: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        viewLifecycleOwnerLiveData.observe(this@viewLifecycleLazy) { owner ->
            viewLifecycleOwner?.lifecycle?.removeObserver(this)
            owner.lifecycle.addObserver(this)
            viewLifecycleOwner = owner

            binding?.also {
                if (it is ViewDataBinding) it.lifecycleOwner = owner
            }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>) =
        binding ?: initialise()
            .also {
                binding = it
                if (it is ViewDataBinding) it.lifecycleOwner = viewLifecycleOwner
            }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy(owner: LifecycleOwner) {
        // destroy receives the binding created during this view lifecycle before it is cleared.
        destroy(binding as T)
        binding = null
    }

}
