/*
 * Emits, as a single RxJava result, the .txt files found under path, which must be set before
 * subscribing.
 */
package com.common.library.utils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * 生成指定目录下的文件列表
 */
class FileListSubscriber implements SingleOnSubscribe<List<File>> {

  public String path;

  @Override
  public void subscribe(SingleEmitter<List<File>> emitter) {
    emitter.onSuccess(FileUtils.listTxtFiles(path, 0));
  }
}
