/*
 * First screen of the boiler comfort check. It sets its analytics screen name, and its button logs
 * a start event and then navigates to the questions screen through the generated navigation
 * action.
 */
package com.seldavan.enecoapp.boilercomfort.check

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.FragmentBoilercomfortCheckIntroBinding
import com.seldavan.enecoapp.shared.common.util.Analytics

class BoilerComfortCheckIntroFragment :
    BoilerComfortCheckBaseFragment(R.layout.fragment_boilercomfort_check_intro) {

    /**
     * Layout binding
     */
    private val binding: FragmentBoilercomfortCheckIntroBinding by viewLifecycleLazy {
        // requireView throws when no view exists, so the binding can first be read from
        // onViewCreated on.
        FragmentBoilercomfortCheckIntroBinding.bind(requireView())
    }

    /**
     * Android lifecycle methods START
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setClickListenerAvoidingDoubleClicks { onCheckStartClicked() }

        analyticsScreenName = Analytics.Screen.KC_CHECK_START.screenName
    }
    /**
     * Android lifecycle methods END
     */

    /**
     * Event handlers START
     */
    private fun onCheckStartClicked() {
        // Logged before navigating, so the event is counted even if navigation throws.
        countEvent("kc_cta_check_start")
        with(findNavController()) {
            val directions = BoilerComfortCheckIntroFragmentDirections.toQuestionsFragment()
            // The action id must be reachable from the current destination in the nav graph, or
            // navigate throws IllegalArgumentException.
            navigate(directions.actionId, directions.arguments)
        }
    }
    /**
     * Event handlers END
     */
}
