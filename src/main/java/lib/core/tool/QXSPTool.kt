package lib.core.tool

/** Titles of the avatar upload page. */
object QXSPTool {
    @JvmStatic
    fun getPageTitle(): String = "头像"

    @JvmStatic
    fun getToolbarTitle(): String = "上传头像"
}
