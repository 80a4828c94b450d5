/*
 * A plain holder pairing an integer image value with a category name.
 */
package com.velreno.dramaking.pojo

class ItemCategory (var imgItem : Int , var categoryName : String)
