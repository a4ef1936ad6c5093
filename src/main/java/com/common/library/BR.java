/*
 * Declares an empty public class with no members of its own.
 */
package com.common.library;

public class BR {
}
