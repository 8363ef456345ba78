/*
 * Runs the boiler comfort questionnaire as a swipeable pager whose pages are added one at a time.
 * The first page comes from the shared init state model's start(). Later pages arrive through the
 * adapter's callback into pageUpdate, which appends a page, replaces the last one or shows an
 * error sheet. Moving back pops the last page, so the adapter holds only the pages reached so far.
 * On completion it either returns RESULT_OK to the caller or opens the subscription screen.
 */
package com.seldavan.enecoapp.boilercomfort.questions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.ViewCompat
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.boilercomfort.intro.InitBoilerComfortStateModel
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.onPageSelectedListener
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortQuestionsBinding
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BoilerComfortQuestionsActivity : BaseActivity() {

  private lateinit var binding: ActivityBoilercomfortQuestionsBinding
  private val viewModel: BoilerComfortQuestionsViewModel by viewModel()
  private lateinit var pageViewerAdapter: BoilerComfortQuestionsPageViewerAdapter
  /**
   * Index of the previously selected page, compared in the selection listener to tell backward
   * moves from forward ones.
   */
  private var currentPageIndex = 0
  /**
   * Read from the launching intent; when true, completion returns RESULT_OK and finishes instead
   * of opening the subscription screen.
   */
  private var bypassConfirmation = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBoilercomfortQuestionsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    bypassConfirmation = intent.getBooleanExtra("boilerComfortCheckActivity.closeOnLastQuestion", false)
    // Every state change the adapter reports is routed through this lambda into pageUpdate.
    pageViewerAdapter = BoilerComfortQuestionsPageViewerAdapter(this, baseScope) { state -> pageUpdate(state) }

    val initState = InitBoilerComfortStateModel.INSTANCE.instance
    val page = initState.start()
    pageViewerAdapter.addQuestionState(page)
    binding.viewPager.adapter = pageViewerAdapter

    // The indicator shows the model's total page count, while the adapter only holds pages reached
    // so far.
    binding.pageIndicator.numberOfPages = initState.totalNumberOfPages

    binding.viewPager.onPageSelectedListener { index ->
      binding.pageIndicator.activePageIndex = index
      // Moving from page 2 back to page 1 drops page 2 from the adapter, so it must be reached
      // again through a Next state.
      if (index < currentPageIndex) {
        pageViewerAdapter.removeQuestionState()
        pageViewerAdapter.notifyDataSetChanged()
        binding.viewPager.adapter
      }
      // Updated only after the comparison, so the check above sees the previous index.
      currentPageIndex = index
    }

    ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
      toolbar?.setMargins(top = insets.systemWindowInsetTop)
      insets.consumeSystemWindowInsets()
    }
    analyticsScreenName = "kc_check_step1"
  }

  private fun pageUpdate(state: QuestionsState) {
    when (state) {
      is QuestionsState.Error -> {
        val intent = Intent(this, BoilerComfortQuestionErrorBottomSheet::class.java)
        intent.putExtra(
          "BOTTOM_SHEET_INFO",
          BottomSheetInfo(state.title, state.message, R.drawable.ic_form_error)
        )
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
      }
      is QuestionsState.Update -> {
        // The page on screen changed in place (e.g. its next button became visible): the last
        // page is rebuilt from the updated page.
        pageViewerAdapter.removeQuestionState()
        pageViewerAdapter.addQuestionState(state.page)
        pageViewerAdapter.notifyDataSetChanged()
      }
      is QuestionsState.Next -> {
        pageViewerAdapter.addQuestionState(state.page)
        pageViewerAdapter.notifyDataSetChanged()
        binding.viewPager.adapter
        // The new page is appended first, so the index currentItem + 1 exists before the pager
        // scrolls to it.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        binding.pageIndicator.activePageIndex = binding.viewPager.currentItem
        // Analytics names add one to the index, so a currentPageIndex of 1 yields
        // "kc_cta_next_to_step2".
        countEvent("kc_cta_next_to_step${currentPageIndex + 1}")
        countScreenName("kc_check_step${currentPageIndex + 1}")
      }
      is QuestionsState.Complete -> {
        if (bypassConfirmation) {
          setResult(Activity.RESULT_OK)
          finish()
        } else {
          val bcQuestionsAvail = InitBoilerComfortStateModel.INSTANCE.instance.boilerComfortCheck
          if (bcQuestionsAvail != null) {
            // Launched in GlobalScope, so the request is not tied to this activity, which finishes
            // right after.
            GlobalScope.launch { appModel.boilerComfortModel.boilerComfortOffers(bcQuestionsAvail) }
          }
          val intent = Intent(this, BoilerComfortSubscriptionActivity::class.java)
          intent.putExtra(
            "afcoActivity.offerId",
            this@BoilerComfortQuestionsActivity.intent.getStringExtra("afcoActivity.offerId")
          )
          // Forwards this activity's pending result target, so the subscription screen's result
          // goes to whoever started this one.
          intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
          startActivity(intent)
          countEvent("kc_cta_next_to_choices_abo")
          finish()
        }
      }
    }
  }


  override fun onBackPressed() {
    // Stepping the pager back fires the selection listener, which pops the last page; the activity
    // only closes from the first page.
    if (binding.viewPager.currentItem > 0) {
      binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
    } else {
      super.onBackPressed()
    }
  }


  companion object {
    fun getIntent(context: Context) = Intent(context, BoilerComfortQuestionsActivity::class.java)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar's up arrow behaves exactly like the back button.
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> false
    }
  }
}
