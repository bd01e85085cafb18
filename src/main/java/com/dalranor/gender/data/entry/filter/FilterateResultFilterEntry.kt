package com.dalranor.gender.data.entry.filter

/**
 * 筛选结果实体类
 */
data class FilterateResultFilterEntry(
    var id: Int,

    /*筛选结果名*/
    var name: String,

    var img:String,//筛选图片
    /*具体筛选内容*/
    /**
     * [FiltrateTypeItemEntry]
     *
     * 筛选属性数组
     */
    var msg: List<FiltrateTypeItemEntry>
)
