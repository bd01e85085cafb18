package app.support.popup

import aam.ecn.popup.OptionPopup
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

/** Avatar source popup of the upload page; there is no upload service, so every choice closes it. */
class UploadPopupWindow(activity: Activity) : PopupWindow(activity) {
    init {
        contentView = OptionPopup.optionList(activity, listOf("拍照", "从相册选择", "取消")) { dismiss() }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
        isOutsideTouchable = true
    }
}
