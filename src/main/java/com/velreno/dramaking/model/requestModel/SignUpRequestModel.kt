/*
 * Carries six nullable, mutable sign-up fields, each defaulting to null, with data-class equality
 * and copy over all six.
 */
package com.velreno.dramaking.model.requestModel

data class SignUpRequestModel(
    var name: String? = null,
    var email: String? = null,
    var username: String? = null,
    var about: String? = null,
    var mobile: String? = null,
    var password: String? = null
)
