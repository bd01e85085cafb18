package com.dalranor.gender.data.entry

/**
 * 入口信息
 */
data class SysConfEnterEntry(
    /**
     * 当前入口版本号
     */
    var version: Int,

    /**
     * 渠道标识
     */
    val channel: List<String>

)
