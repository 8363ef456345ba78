/*
 * A full-screen, focusable popup that confirms a password recovery request and closes through its
 * close button. Its message depends on RegistrationData.email. When that text matches the EMAIL
 * pattern, the email is put into the email variant of the message; otherwise the username text is
 * shown.
 */
package com.seldavan.enecoapp.more.recoverpassword

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewPopupRecoverpasswordBinding
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.shared.networklegacy.util.EMAIL

class RecoverPasswordPopupWindow(context: Context, viewGroup: ViewGroup) :
    PopupWindow(MATCH_PARENT, MATCH_PARENT) {

    val binding: ViewPopupRecoverpasswordBinding = ViewPopupRecoverpasswordBinding.inflate(
        context.layoutInflater,
        viewGroup,
        false
    )

    init {
        contentView = binding.root
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.PopupWindowAnimation
        // The popup is MATCH_PARENT in both directions, so this translucent background covers the
        // whole screen behind the content.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.translucent_black))

        binding.closeButton.setOnClickListener { dismiss() }
        // Calling toString on a null email gives the text "null" instead of throwing, so the
        // pattern check still runs and picks a branch.
        binding.bodyText.text = if (EMAIL.matches(RegistrationData.email.toString())) {
            viewGroup.context.getString(
                R.string.l_register_forgot_password_success_email_text,
                RegistrationData.email)
        } else {
            viewGroup.context.getString(R.string.l_register_forgot_password_success_username_text)
        }
    }
}
