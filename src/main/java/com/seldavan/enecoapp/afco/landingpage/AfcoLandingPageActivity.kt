/*
 * Shows an offer landing page: the launching intent carries an optional message, which
 * setupViewModel hands to the view model, and setupObservers then redraws the screen from each
 * output it emits. Each output sets the markdown body and, by its contract state, shows or hides
 * the loader, the offer card, the error text and the offer rows. onCreate must bind the layout,
 * then set up the view model, then observe. The confirm button opens AfcoActivity and the dismiss
 * menu item acts as back.
 */
package com.seldavan.enecoapp.afco.landingpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import io.noties.markwon.Markwon
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.afco.AfcoActivity
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityAfcoLandingPageBinding
import com.seldavan.enecoapp.databinding.ViewAfcoOfferItemBinding
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageCommonViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AfcoLandingPageActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityAfcoLandingPageBinding
    private val viewModel: AfcoLandingPageViewModel by viewModel()

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        // A null message is still stored as an extra, so getStringExtra later returns null and the
        // view model turns it into an empty string.
        fun getIntent(context: Context, message: String?): Intent {
            val intent = Intent(context, AfcoLandingPageActivity::class.java)
            intent.putExtra(KEY_MESSAGE, message)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_afco_landing_page)

        // Must run before setupObservers: output is built lazily from the common view model that
        // init creates, so reading it earlier throws for the unset lateinit property.
        setupViewModel()
        setupViews()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.output.observe(this) { output ->
            // Renders the body text into the description view
            Markwon.create(this).setMarkdown(viewBinding.description, output.body)

            // Loading shows only the loader; any other contract hides it and shows the offer card,
            // so an Error state shows the card and the error text together.
            viewBinding.loader.visibility = when (output.contract) {
                is AfcoLandingPageCommonViewModel.Output.Contract.Loading -> View.VISIBLE
                else -> View.GONE
            }
            viewBinding.currentOfferCard.visibility = when (output.contract) {
                is AfcoLandingPageCommonViewModel.Output.Contract.Loading -> View.GONE
                else -> View.VISIBLE
            }
            viewBinding.offerError.visibility = when (output.contract) {
                is AfcoLandingPageCommonViewModel.Output.Contract.Error -> View.VISIBLE
                else -> View.GONE
            }

            val parent = viewBinding.offerItems
            when (val contract = output.contract) {
                is AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract -> {
                    // Rows are cleared first so each new output replaces the list instead of
                    // appending duplicates; each inflate call attaches its row to offerItems.
                    parent.removeAllViews()
                    contract.items.forEach {
                        ViewAfcoOfferItemBinding
                            .inflate(layoutInflater, viewBinding.offerItems, true)
                            .item = it
                    }
                    parent.visibility = View.VISIBLE
                }
                else -> parent.visibility = View.GONE
            }
        }
    }

    private fun setupViewModel() {
        val message = intent.getStringExtra(KEY_MESSAGE)
        viewModel.init(message)
        viewBinding.viewModel = viewModel
    }

    private fun setupViews() {
        viewBinding.toolbar.title = ""
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.confirmButton.setOnClickListener { onConfirmClick() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dismiss, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.dismiss -> {
                // Dismiss behaves like the back button; returning true marks the item as handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    private fun onConfirmClick() {
        startActivity(AfcoActivity.getIntent(this))
    }
}
