package app.support.popup

import aam.ecn.popup.OptionPopup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalranor.gender.root.init.PhotoPickActivity

/**
 * Avatar source popup of the upload page: 拍照 and 从相册选择 run the page's camera (2) and album (1)
 * options, as the feedback page's popup does; 取消 only closes.
 */
class UploadPopupWindow(activity: PhotoPickActivity<*, *>) : PopupWindow(activity) {
    init {
        contentView = OptionPopup.optionList(activity, listOf("拍照", "从相册选择", "取消")) { index ->
            dismiss()
            if (index < 2) activity.handleOption(2 - index)
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isFocusable = true
        isOutsideTouchable = true
    }
}
