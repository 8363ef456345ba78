/*
 * Offers a choice between mailing support plainly or with the app model data, serialized and
 * encrypted, and then closes itself. Each mail button passes the recipient read from the launching
 * intent to MailBottomSheetViewModel.mail. It then calls finish straight away, without waiting for
 * the launched work. Tapping the container or cancel only closes the sheet. getIntent is how a
 * caller passes a recipient, and getToAddress reads it back.
 */
package com.seldavan.enecoapp.more.appsupport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.databinding.ActivityMailBottomSheetBinding
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.anonymous
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.util.encryption.EncryptionUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class MailBottomSheetActivity : BaseActivity() {
    private val viewModel by viewModel<MailBottomSheetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and this activity as lifecycle owner, so observable
        // values bound in the layout update with this activity's lifecycle.
        val binding = ActivityMailBottomSheetBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }

        setContentView(binding.root)

        binding.container.setOnClickListener { onContainerClick(this) }
        binding.cancelButton.setOnClickListener { onCancelClick(this) }
        binding.mailWithDataButton.setOnClickListener {
            sendMailWithData(binding, this)
        }

        binding.mailButton.setOnClickListener { sendMail(binding, this) }

        binding.mailWithDataButton.setLabelTextSize(16.0f)
        binding.mailButton.setLabelTextSize(16.0f)
    }

    companion object {
        /**
         * Intent extra key shared by getIntent and getToAddress.
         */
        private const val TO_ADDRESS = "to_address"
        private fun onContainerClick(activity: MailBottomSheetActivity) = activity.finish()

        private fun onCancelClick(activity: MailBottomSheetActivity) {
            activity.finish()
        }

        private fun sendMail(
            binding: ActivityMailBottomSheetBinding,
            activity: MailBottomSheetActivity,
        ) {
            // Null data sends the mail without an encrypted payload, and a null recipient makes
            // the view model use the remote config address.
            binding.viewModel?.mail(null, getToAddress(activity.intent))
            activity.finish()
        }

        private fun sendMailWithData(
            binding: ActivityMailBottomSheetBinding,
            activity: MailBottomSheetActivity,
        ) {
            // Serializes appModel.data.anonymous to JSON with the ModelData serializer, encrypts
            // that string and converts it to the bytes that mail expects. The !! throws a
            // NullPointerException if data or its anonymous value is null, before any mail is
            // started.
            val encryptedData = EncryptionUtil.encrypt(
                jsonParser.encodeToString(
                    ModelData.serializer(),
                    activity.appModel.data?.anonymous!!
                )
            ).toData()
            binding.viewModel?.mail(encryptedData, getToAddress(activity.intent))
            activity.finish()
        }

        /**
         * Returns null when the extra is absent, as when AppSupportActivity launches the sheet
         * with a plain intent.
         */
        fun getToAddress(intent: Intent): String? =
            intent.getStringExtra(TO_ADDRESS)

        /**
         * Passing a recipient here overrides the remote config support address for this sheet.
         */
        fun getIntent(context: Context, toAddress: String): Intent =
            Intent(context, MailBottomSheetActivity::class.java).also {
                it.putExtra(TO_ADDRESS, toAddress)
            }
    }
}
