/*
 * Shows the advance check info toolbar screen inside a fragment, through a view-binding layout
 * whose compose view renders it. The status bar color is set before inflation. The binding is held
 * only from onCreateView to onDestroyView, where it is cleared so the destroyed view is not kept.
 */
package com.seldavan.enecoapp.yearcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseFragment
import com.seldavan.enecoapp.databinding.FragmentYearcheckBinding
import com.seldavan.enecoapp.ui.screens.advance_check.info.AdvanceCheckInfoToolbarScreen

class YearCheckFragment : BaseFragment() {
    private var _binding: FragmentYearcheckBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        statusBarColor = R.color.advance_payment_statusbar

        _binding =
            FragmentYearcheckBinding.inflate(inflater, container, false).apply {
                // Ties disposal of the composition to the view tree's lifecycle, so it ends with
                // the fragment's view rather than on detach.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                composeView.setContent {
                    AdvanceCheckInfoToolbarScreen()
                }
            }

        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): YearCheckFragment {
            return YearCheckFragment()
        }
    }
}
