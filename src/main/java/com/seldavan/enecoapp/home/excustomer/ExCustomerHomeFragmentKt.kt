package com.seldavan.enecoapp.home.excustomer

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.databinding.FragmentExCustomerHomeContainerBinding
import com.seldavan.enecoapp.util.dashboard.FragmentComposable

@Composable
fun ExCustomerHomeFragmentComposableWrapper() {

    // The status bar colour follows the system dark setting, matching the fragment's own choice of
    // colours for each theme.
    val statusBarColor = if (isSystemInDarkTheme()) {
        colorResource(id = R.color.default_status_bar)
    } else {
        colorResource(id = R.color.status_bar_var1)
    }

    FragmentComposable(
        color = statusBarColor,
        false,
        factory = FragmentExCustomerHomeContainerBinding::inflate,
    )
}
