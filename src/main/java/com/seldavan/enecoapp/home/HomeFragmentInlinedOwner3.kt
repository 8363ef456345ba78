/*
 * Hands back the stored Fragment each time it is called, as a no-argument function.
 */
package com.seldavan.enecoapp.home

import androidx.fragment.app.Fragment

class HomeFragmentInlinedOwner3(private val thisViewModel: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}
