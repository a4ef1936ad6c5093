package com.ixrevel.wanyexing.cons

//建议只能放置与该工程相关的公用方法扩展函数；其它通用扩展请移步ComExt或自定义公共工程
