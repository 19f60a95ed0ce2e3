package com.taltavel.androidnativeclient.profile.model

/**
 * A model representing profile data.
 */
data class ProfileModel(
    var name: String,
    var email: String,
    var password: String = "",
    var passwordConfirmation: String = "",
    var locale: String,
    var onDuty: Boolean
) {

    /**
     * Map the model to an API profile model.
     *
     * @return A model to be sent to the API
     */
    fun toApiModel() = ProfileApiModel(
        name = name,
        email = email,
        password = password,
        passwordConfirmation = passwordConfirmation,
        locale = locale,
        onDuty = if(onDuty) 1 else 0
    )
}
