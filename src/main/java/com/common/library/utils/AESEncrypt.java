/*
 * Holds a shared UTF-8 Charset constant for encoding text to bytes.
 */
package com.common.library.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class AESEncrypt {
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;
}
