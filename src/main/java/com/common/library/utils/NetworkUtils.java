/*
 * Declares an empty utility class with no fields or methods.
 */
package com.common.library.utils;

public class NetworkUtils {
}
