/*
 * Runs the boiler comfort check questionnaire in a ViewPager that gains one page per question as
 * the user advances. The questions view model's output is narrowed to question pages and switched
 * onto each page's own view model, giving ViewState values that updateView turns into a new page
 * or an update of the current one. Going back steps the pager back, and the page listener drops
 * the state of the page left behind, so both paths share currentPageIndex. complete saves the
 * check, then either closes the flow or forwards it.
 */
package com.seldavan.enecoapp.boilercomfort.check

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionErrorBottomSheet
import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionsPageViewerAdapter
import com.seldavan.enecoapp.boilercomfort.questions.BottomSheetInfo
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity
import com.seldavan.enecoapp.common.activity.ext.viewLifecycleLazy
import com.seldavan.enecoapp.common.extensions.onPageSelectedListener
import com.seldavan.enecoapp.databinding.FragmentBoilercomfortCheckQuestionsBinding
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class BoilerComfortCheckQuestionsFragment : BoilerComfortCheckBaseFragment(R.layout.fragment_boilercomfort_check_questions) {
    val binding by viewLifecycleLazy { FragmentBoilercomfortCheckQuestionsBinding.bind(requireView()) }

    private val pageViewerAdapter by lazy { BoilerComfortQuestionsPageViewerAdapter(requireContext()) }

    /**
     * Adapter position of the page last shown; it is -1 until the first question arrives, which
     * makes updateView jump to that page without animation.
     */
    private var currentPageIndex = -1
    /**
     * Read from the host activity's intent on each access; false when there is no activity or no
     * such extra.
     */
    private val bypassConfirmation
        get() = activity?.intent?.getBooleanExtra("boilerComfortCheckActivity.closeOnLastQuestion", false) ?: false

    internal fun complete() {
        viewModel.saveBoilerComfortCheck(lifecycleScope)

        if (bypassConfirmation) {
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            val activity = requireActivity()
            // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the subscription
            // activity, so its result goes to whoever started this flow.
            activity.startActivity(Intent(activity, BoilerComfortSubscriptionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
            countEvent("kc_cta_next_to_choices_abo")
            activity.finish()
        }
    }

    internal fun showError(title: String, message: String) {
        startActivity(
            Intent(requireContext(), BoilerComfortQuestionErrorBottomSheet::class.java)
                .putExtra("BOTTOM_SHEET_INFO", BottomSheetInfo(title, message, R.drawable.ic_form_error))
        )
        // Replaces the default activity transition with a fade.
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun updateView(viewState: ViewState) {
        // Backward navigation is not handled here.
        if (viewState.direction == QuestionsCommonViewModel.Output.Direction.Backward) return
        // Shifts the page index down by one to get the adapter position, e.g. page 3 becomes
        // position 2.
        val pageIndex = viewState.pageIndex - 1
        // The same page again means a new output for the current question, so its state is
        // refreshed in place instead of adding a page.
        if (currentPageIndex == pageIndex) {
            pageViewerAdapter.updateQuestionState(viewState.output)
        } else {
            pageViewerAdapter.addQuestionState(viewState.output, viewState.viewModel::next, viewState.viewModel::answer)
            pageViewerAdapter.notifyDataSetChanged()
            // Advances one page; the very first page (currentPageIndex still -1) is shown without
            // smooth scrolling.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, if (currentPageIndex < 0) false else true)
            currentPageIndex = pageIndex
        }
    }

    /**
     * Returns true after stepping back one page; on the first page it returns false so the caller
     * handles the back press. Setting currentItem fires the page listener, which removes the state
     * of the page left.
     */
    override fun onBackPressed(): Boolean = binding.viewPager.currentItem
        .takeIf { it > 0 }
        ?.also {
            binding.viewPager.apply {
                currentItem = it - 1
            }
            viewModel.questionsCommonViewModel.onBackPressed()
        } != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.also { viewPager ->
            viewPager.adapter = pageViewerAdapter
            viewPager.onPageSelectedListener { position ->
                binding.pageIndicator.activePageIndex = position
                // Moving below the last page drops that page's state, e.g. going from position 2
                // to 1 removes the last question state, so a later forward output adds it again.
                if (position < currentPageIndex) {
                    pageViewerAdapter.removeQuestionState()
                    pageViewerAdapter.notifyDataSetChanged()
                }
                currentPageIndex = position
            }
        }
        // The actions (explanation, complete) and the page outputs (indicator, intro) are
        // observed beside the question pages below.
        lifecycleScope.launch { observeActions() }
        lifecycleScope.launch { observeOutput() }
        // Non-question pages are filtered out, and flatMapLatest stops collecting the previous
        // question's output as soon as the shared output moves to another page.
        lifecycleScope.launch {
            // Follow the current question page and render every output of its view model.
            viewModel.questionsCommonViewModel.output
                .mapNotNull { output ->
                    (output.pageType as? QuestionsCommonViewModel.Output.PageType.Question)?.let { question ->
                        output.page to question
                    }
                }
                .flatMapLatest { (page, question) ->
                    question.viewModel.output.map { questionOutput ->
                        ViewState(page.first.index, page.second, question.viewModel, questionOutput)
                    }
                }
                .collect { updateView(it) }
        }
    }
}
