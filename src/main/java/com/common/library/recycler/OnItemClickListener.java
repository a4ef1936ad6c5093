package com.common.library.recycler;

/**
 * Recycler点击事件
 */
public interface OnItemClickListener<T> {
}
