/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.velreno.dramaking.network.response

class ProductOrderModel
