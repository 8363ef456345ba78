/*
 * Returns the Fragment passed in at construction each time it is invoked.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelDefault17(
    private val viewModel: Fragment,
) : () -> Fragment {
    override fun invoke() = viewModel
}
