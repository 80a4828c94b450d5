/*
 * Declares an empty class with no properties or behaviour of its own.
 */
package com.velreno.dramaking.model.requestModel

class CheckSumReqModel
