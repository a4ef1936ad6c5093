/*
 * Immutable row model: the text is set once in the constructor and only read afterwards.
 */
package com.common.library.entity;

/**
 * 底部弹窗的一行：只有显示的文字
 */
public class BottomItemEntity {

    private final String name;

    public BottomItemEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
