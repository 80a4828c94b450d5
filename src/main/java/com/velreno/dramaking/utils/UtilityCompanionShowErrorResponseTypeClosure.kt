/*
 * Subclasses TypeToken so Gson can capture the CommonResponseModel type for deserialisation.
 */
package com.velreno.dramaking.utils

import com.google.gson.reflect.TypeToken
import com.velreno.dramaking.model.responseModel.CommonResponseModel

class UtilityCompanionShowErrorResponseTypeClosure : TypeToken<CommonResponseModel>()
