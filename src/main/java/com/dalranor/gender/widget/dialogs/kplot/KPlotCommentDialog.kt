/*
 * Shows a full-width comment input dialog anchored to the bottom of the screen. onCreate inflates
 * the layout, bindViews stores the views and routes clicks to onClick, and configureWindow sizes
 * the window. A show listener focuses the field and raises the keyboard, while a text watcher
 * updates a length counter and switches the submit button between enabled and disabled. Submitting
 * trims the text, hides the keyboard and passes the content to the registered listener, and
 * tapping the top area dismisses the dialog.
 */
package com.dalranor.gender.widget.dialogs.kplot

import app.util.keyboard.KeyboardUtils
import app.common.util.StringUtils
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.magiccity.dragon.qxsp.R

class KPlotCommentDialog(context: Context, replayName: String) : AppCompatDialog(context, R.style.dialog_center),
        View.OnClickListener {

    private var topLayout: RelativeLayout? = null
    private var submitButton: TextView? = null
    private var inputEdit: EditText? = null
    private var wordCountView: TextView? = null
    /**
     * When non-empty, this becomes part of the input hint; an empty value keeps the layout's own
     * hint.
     */
    private var replayName: String = ""
    private val context: Context

    private var inputMethodManager: InputMethodManager? = null

    private var submitListener: OnCommentSubmitListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.context = context
        this.replayName = replayName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val group = View.inflate(context, R.layout.dialog_k_plot_comment, null) as ViewGroup
        // Must run before the listener setup below, because those steps dereference inputEdit with
        // !! and would throw if it were still null.
        bindViews(group)
        setContentView(group)
        configureWindow()
        // Focus and keyboard are requested once the dialog is shown; focusableInTouchMode is set
        // first so that requestFocus can succeed.
        setOnShowListener { dialogInterface: DialogInterface? ->
            inputEdit!!.isFocusableInTouchMode = true
            inputEdit!!.requestFocus()
            (inputEdit!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT)
        }
        if (!StringUtils.isEmpty(replayName)) {
            inputEdit!!.hint = "回复：$replayName"
        }
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally
        // after the keyboard request.
        inputEdit!!.setOnTouchListener { touchedView: View, _: MotionEvent ->
            inputMethodManager!!.showSoftInput(touchedView, 2)
            false
        }
        inputEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(text: Editable) {
                // Counts raw characters, whitespace included, so 12 typed characters show
                // "12/1000". The limit is only displayed here and is not enforced.
                wordCountView?.text = "" + text.length + "/1000"
                // The check uses the untrimmed text, so a whitespace-only entry enables the button
                // and onClick then passes an empty string.
                if (text.isNotEmpty()) {
                    submitButton?.isEnabled = true
                    submitButton?.setTextColor(context.resources.getColor(com.beizi.ad.R.color.white))
                    submitButton?.background = context.resources.getDrawable(R.drawable.shape_k_plot_commit_submit_green)
                } else {
                    submitButton?.isEnabled = false
                    submitButton?.setTextColor(context.resources.getColor(R.color.color_999999))
                    submitButton?.background = context.resources.getDrawable(R.drawable.shape_k_plot_commit_submit)
                }
            }
        })
    }

    fun bindViews(group: View) {
        topLayout = group.findViewById(R.id.rl_top)
        inputEdit = group.findViewById(R.id.et_input)
        submitButton = group.findViewById(R.id.bt_submit)
        wordCountView = group.findViewById(R.id.tv_et_num)
        topLayout?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
    }

    fun configureWindow() {
        val window = window
        window?.setGravity(Gravity.BOTTOM) //设置位置
        window?.windowManager
        // The attributes are changed and then assigned back so the window applies the new width
        // and height; the !! below throws if there is no window.
        val lp = if (window != null) window.attributes else null
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setCancelable(true)
        // Asks for the keyboard to be visible when the window gets focus, alongside the show
        // listener's explicit request.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_top -> dismiss()
            R.id.bt_submit -> {
                val text = inputEdit!!.text.toString()
                // Strips leading and trailing characters at or below a space, control characters
                // included, so "  hi\n" becomes "hi".
                val content = text.trim { it <= ' ' }
                KeyboardUtils.hideSoftInput(inputEdit)
                // Submitting does not dismiss the dialog; with no listener set, it only hides the
                // keyboard.
                submitListener?.onSubmit(content)
            }
            else -> {
            }
        }
    }

    /**
     * Passing null clears the listener, so later submits reach no one.
     */
    fun setOnCommentSubmitListener(listener: OnCommentSubmitListener?) {
        submitListener = listener
    }

    interface OnCommentSubmitListener {
        fun onSubmit(content: String)
    }
}
