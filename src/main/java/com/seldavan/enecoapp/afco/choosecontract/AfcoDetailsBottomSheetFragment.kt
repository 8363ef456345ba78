/*
 * A bottom sheet that shows the details of the afco held by the activity-scoped AfcoViewModel, so
 * it shares that state with the host activity and its other fragments. onCreateView inflates the
 * binding, and onViewCreated then observes afco and passes each value to the details view.
 */
package com.seldavan.enecoapp.afco.choosecontract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.seldavan.enecoapp.afco.AfcoViewModel
import com.seldavan.enecoapp.databinding.FragmentAfcoDetailsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AfcoDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel by activityViewModels<AfcoViewModel>()

    private lateinit var binding: FragmentAfcoDetailsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAfcoDetailsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.afco.observe(this) { afco ->
            afco?.let {
                binding.afcoDetailsView.update(afco)
            }
        }
    }

    companion object {
        fun newInstance() = AfcoDetailsBottomSheetFragment()
    }
}
