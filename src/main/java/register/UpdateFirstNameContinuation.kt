/*
 * Sends the entered first name to the app model's profile update.
 */
package register

import com.seldavan.enecoapp.register.viewmodel.RegisterWelcomeViewModel

suspend fun RegisterWelcomeViewModel.updateFirstName(firstName : String) =
    appModel.profile.updateFirstName(firstName)
