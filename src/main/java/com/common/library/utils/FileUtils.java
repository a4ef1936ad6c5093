/*
 * Offers file helpers: recursive delete, directory creation, a depth-limited search for .txt
 * files, and saving a bitmap as a JPEG picture. saveBitmap uses delete and ensureDir to reset its
 * target folder before writing. It then registers the new file with the media store and the media
 * scanner and reports the outcome with a toast.
 */
package com.common.library.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用文件操作类，支持文件删除(含文件夹层级)、子文件寻找、保存图片
 */

public class FileUtils {

  /**
   * 删除文件或文件夹
   *
   * @param filePath 文件路径
   */
  public synchronized static void delete(String filePath) {
    File file = new File(filePath);
    if (!file.exists()) {
      return;
    }

    if (file.isDirectory()) {
      // 若是文件夹，对子文件进行递归删除
      File[] subFiles = file.listFiles();
      if (subFiles != null) {
        for (File subFile : subFiles) {
          delete(subFile.getPath());
        }
      }
    }

    // Runs after the children are removed, because File.delete fails on a non-empty directory.
    file.delete();
  }

  public static File ensureDir(String dirPath) {
    File dirFile = new File(dirPath);
    if (!dirFile.exists()) {
      dirFile.mkdirs();
    }
    return dirFile;
  }

  public static List listTxtFiles(String dirPath, int dep) {
    List<File> txtFiles = new ArrayList();
    File dirFile = new File(dirPath);

    // 限制文件夹递归深度
    if (dep == 3) {
      // Depth 0 is dirPath itself, so files are collected from it and from up to two nested
      // levels; calls at depth 3 return empty.
      return txtFiles;
    }

    // 不扫描隐藏文件夹，收集 .txt 文件
    File[] files = dirFile.listFiles(
      file -> {
        // The filter collects .txt files into txtFiles as a side effect and accepts only
        // non-hidden directories, which are then recursed into. Only directories are checked for a
        // leading dot, so hidden .txt files are still collected.
        if (file.isDirectory() && !file.getName().startsWith("."))
          return true;
        else if (file.getName().endsWith(".txt")) {
          txtFiles.add(file);
          return false;
        }
        return false;
      }
    );
    // null when the path is missing or unreadable
    if (files == null) {
      return txtFiles;
    }

    for (File subDir : files) {
      txtFiles.addAll(listTxtFiles(subDir.getPath(), dep + 1));
    }

    return txtFiles;
  }

  public static void saveBitmap(Context context, Bitmap bitmap) {

    String fileName = "IMG" + System.currentTimeMillis() + ".JPEG";
    String uriPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + File.separator + "qr";
    File uriFile = new File(uriPath);
    // The whole qr folder is wiped first, so it holds only the most recently saved image.
    if (uriFile.exists()) {
      delete(uriFile.getAbsolutePath());
    }
    File dirFile = ensureDir(uriPath);
    File picFile = new File(dirFile, fileName);
    FileOutputStream fos = null;
    boolean isSuccess = false;
    try {
      fos = new FileOutputStream(picFile);
      // Quality is 80 on a 0 to 100 scale. The result decides which toast appears, while
      // media-store insertion and scanning run either way.
      isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
      fos.flush();
      fos.close();
      try {
        MediaStore.Images.Media.insertImage(
          context.getContentResolver(),
          picFile.getAbsolutePath(),
          fileName,
          null
        );
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
      System.out.println("发送广播通知系统图库刷新数据");
      Uri uri = Uri.fromFile(picFile);
      context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

      if (isSuccess) {
        Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
      }

    } catch (IOException e) {
      e.printStackTrace();
      Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
    }
  }
}
