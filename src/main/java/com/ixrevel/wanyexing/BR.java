/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixrevel.wanyexing;

public class BR {
}
