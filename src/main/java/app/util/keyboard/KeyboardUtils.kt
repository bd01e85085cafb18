package app.util.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Soft keyboard: hide it, and watch its height. */
object KeyboardUtils {

    @JvmStatic
    fun getInstance(): KeyboardUtils = this

    @JvmStatic
    fun hideSoftInput(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = hideSoftInput(view)

    /** Hides the keyboard of [activity]'s focused view (or its window). */
    fun hide(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView
        hideSoftInput(view)
    }

    /**
     * Watches the keyboard over [root]: reports the visible keyboard height when it changes, and
     * [OnKeyboardChangeListener.onEmptyState] when it goes away.
     */
    class Watcher(private val root: View) {
        private var lastHeight = 0

        fun setOnKeyboardChangeListener(listener: OnKeyboardChangeListener) {
            root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                val frame = Rect()
                root.getWindowVisibleDisplayFrame(frame)
                val screen = root.rootView.height
                val height = screen - frame.bottom
                // Under a sixth of the screen is navigation/status bars, not a keyboard.
                val keyboard = if (height > screen / 6) height else 0
                if (keyboard != lastHeight) {
                    lastHeight = keyboard
                    if (keyboard > 0) listener.onKeyboardChanged(keyboard) else listener.onEmptyState()
                }
            })
        }

        interface OnKeyboardChangeListener {
            fun onKeyboardChanged(h: Int)
            fun onEmptyState()
        }
    }

    /** Input helper for a form: focuses its clearable field, and [open] hides the keyboard on submit. */
    class InputHelper private constructor() {
        private var field: EditText? = null

        fun bindClearable(input: EditText?) {
            field = input
            input?.requestFocus()
        }

        fun open(activity: Activity?) = hide(activity)

        companion object {
            @JvmStatic
            fun create(): InputHelper = InputHelper()
        }
    }
}
