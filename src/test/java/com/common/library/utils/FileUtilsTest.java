/*
 * Checks that FileUtils.listTxtFiles finds a .txt file inside a subfolder and skips the .png
 * beside it. For a folder that does not exist, it must return an empty list rather than throw.
 */
package com.common.library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class FileUtilsTest {

    @Test
    public void scansFindTextFilesAndSkipMissingFolders() throws Exception {
        File dir = Files.createTempDirectory("scan").toFile();
        new File(dir, "notes").mkdir();
        Files.writeString(new File(dir, "notes/a.txt").toPath(), "a");
        Files.writeString(new File(dir, "b.png").toPath(), "b");
        assertEquals(1, FileUtils.listTxtFiles(dir.getPath(), 0).size());
        assertEquals(0, FileUtils.listTxtFiles(new File(dir, "gone").getPath(), 0).size());
    }
}
