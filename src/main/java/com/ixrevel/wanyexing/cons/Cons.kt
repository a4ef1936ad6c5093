package com.ixrevel.wanyexing.cons

/**
 * description 公共类文件，可以在这里面做一些初始化/默认的处理
 * @property DEBUG Boolean
 */
object Cons {

    /**
     * Fixed to true; AppHelp.init passes it to ComMain.setDebug.
     */
    private val DEBUG: Boolean = true
    fun isDebug(): Boolean = DEBUG

}
