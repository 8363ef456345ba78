/*
 * Loads the profile through the app model, passing false to fetchProfile.
 */
package register

import com.seldavan.enecoapp.register.viewmodel.RegisterWelcomeViewModel

suspend fun RegisterWelcomeViewModel.fetchProfile() =
    appModel.profile.fetchProfile(false)
