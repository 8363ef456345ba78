/*
 * Shows a bottom sheet of terms and conditions links, each as a button that opens its document in
 * DocumentWebViewActivity. Callers build the launch intent with getIntent, which stores the links
 * under a private key, and onCreate reads them back and passes them to setupView. Tapping the
 * container or the close button calls slideOutAndFinish.
 */
package com.seldavan.enecoapp.afco.confirmorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseBottomSheetActivity
import com.seldavan.enecoapp.databinding.ActivityAfcoTermsAndConditionsBottomSheetBinding
import com.seldavan.enecoapp.mitanex.onboarding.DocumentWebViewActivity
import com.seldavan.enecoapp.shared.network.domain.afco.TermsAndConditionsLink
import java.util.Locale

class AfcoTermsAndConditionsBottomSheetActivity : BaseBottomSheetActivity() {

    private lateinit var binding: ActivityAfcoTermsAndConditionsBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAfcoTermsAndConditionsBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // replaceFirstChar title-cases only the first character in the default locale, so "general
        // terms" becomes "General terms"; text that already starts with a capital is unchanged.
        binding.title.text = getString(R.string.l_general_terms).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()}

        binding.container.setOnClickListener {
            this.slideOutAndFinish()
        }

        binding.close.setOnClickListener {
            this.slideOutAndFinish()
        }

        // The safe cast gives null when the extra is missing or is not an ArrayList, and then no
        // buttons are added.
        val termsAndConditions = intent.getSerializableExtra(TERMS_AND_CONDITIONS) as? ArrayList<TermsAndConditionsLink>

        termsAndConditions?.let { setupView(it) }
    }

    private fun openDocument(title: String, url: String) {
        DocumentWebViewActivity.openWebPage(this, title, url)
    }

    private fun setupView(termsAndConditions: List<TermsAndConditionsLink>) {
        // Each link becomes one item view, and the views are added to buttonContainer in list
        // order; an empty list leaves the container empty.
        termsAndConditions.map { termsAndConditionLink ->
            TermsButtonItemView(this).apply {
                binding.button.text = termsAndConditionLink.name
                binding.button.setOnClickListener { openDocument(termsAndConditionLink.name, termsAndConditionLink.url) }
            }
        }.forEach { binding.buttonContainer.addView(it) }

    }

    companion object {

        fun getIntent(context: Context, termsAndConditions: List<TermsAndConditionsLink>): Intent = Intent(context, AfcoTermsAndConditionsBottomSheetActivity::class.java).apply {
            // Copied into an ArrayList because List itself is not Serializable, and onCreate reads
            // the extra back as an ArrayList.
            putExtra(TERMS_AND_CONDITIONS, ArrayList(termsAndConditions))
        }

        private const val TERMS_AND_CONDITIONS = "termsAndConditions"
    }
}
