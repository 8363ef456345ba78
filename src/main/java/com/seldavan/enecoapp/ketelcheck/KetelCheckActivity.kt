/*
 * Screen that hosts the ketel check content. onCreate inflates the layout, binds the view model
 * with this activity as lifecycle owner and sets the status bar colour. It then observes the view
 * model's top and bottom images and shows each one as a drawable. The binding is lateinit, so it
 * is assigned before the observers that use it are registered.
 */
package com.seldavan.enecoapp.ketelcheck

import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.databinding.ActivityKetelCheckBinding
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class KetelCheckActivity : BaseActivity() {

    private lateinit var binding: ActivityKetelCheckBinding
    private val viewModel: KetelCheckViewModel by viewModel()

    private fun showTopImage(image: Image) {
        binding.topImage.setImageDrawable(image.drawable(this))
    }

    private fun showBottomImage(image: Image) {
        binding.bottomImage.setImageDrawable(image.drawable(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKetelCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        statusBarColor = R.color.seldavan_paars_e_80

        viewModel.topImage.observe(this) { showTopImage(it) }
        viewModel.bottomImage.observe(this) { showBottomImage(it) }

        analyticsScreenName = Analytics.Screen.KETEL_CHECK.screenName
    }
}
