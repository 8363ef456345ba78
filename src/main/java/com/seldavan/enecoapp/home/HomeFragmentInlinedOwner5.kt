/*
 * Returns the same captured Fragment on every call, as a plain function.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment

class HomeFragmentInlinedOwner5(private val thisViewModel: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}
