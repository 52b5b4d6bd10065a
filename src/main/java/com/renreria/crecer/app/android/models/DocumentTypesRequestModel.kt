/*
 * Bundles a response status with a list of document models into one data class.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep
import com.renreria.crecer.app.android.models.response.token.ResponseStatusModel

@Keep
data class DocumentTypesRequestModel(
    val responseStatus: ResponseStatusModel,
    val data: List<DocumentModel>
)
