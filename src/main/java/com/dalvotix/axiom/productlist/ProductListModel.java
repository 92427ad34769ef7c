/*
 * Declares an empty class with no fields or methods.
 */
package com.dalvotix.axiom.productlist;

public class ProductListModel
{

}
