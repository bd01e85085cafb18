package com.dalranor.gender.data.entry.filter

/**
 * [FilterateResultFilterEntry]
 *
 * 筛选属性
 */
data class FiltrateTypeItemEntry(
    /**
     * 属性名
     */
    var name: String,
    /**
     * 属性值
     */
    var data: List<String>
)
