/*
 * Declares an empty WelcomeViewModel class that has no members or state.
 */
package com.seldavan.enecoapp.login

class WelcomeViewModel
