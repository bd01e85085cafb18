/*
 * Shows a full-width, bottom-anchored input dialog for typing a short comment and passes the
 * trimmed text to a registered SubmitListener. onCreate inflates the layout and binds the views
 * through bindViews before it attaches the listeners that use inputText and submitButton, then
 * configures the window. A TextWatcher keeps a remaining-characters counter and the submit
 * button's enabled state and look in step with the text. The show listener and a touch listener
 * bring up the soft keyboard. Tapping submit hides the keyboard through KeyboardUtils and calls
 * the listener, and onClick itself does not dismiss the dialog.
 */
package com.dalranor.gender.widget.dialogs.kplot

import app.util.keyboard.KeyboardUtils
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
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.magiccity.dragon.qxsp.R

/**
 * Keeps the context for inflating the layout and reading resources, and acts as the click handler
 * for the submit button.
 */
class KPlotMyBarrageHorizalDialog(private val context: Context) : AppCompatDialog(
    context, R.style.dialog_center1
), View.OnClickListener {
    /**
     * Set in bindViews, and the TextWatcher relies on it being non-null after that.
     */
    private var submitButton: Button? = null
    private lateinit var inputText: EditText
    private lateinit var numberText: TextView
    private var listener: SubmitListener? = null
    private lateinit var inputMethodManager: InputMethodManager

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_submit -> {
                // Trims every character whose code is at or below a space, so "  hi  " becomes
                // "hi". Input made only of whitespace becomes an empty string that is still passed
                // on.
                val comment = inputText.text.toString().trim { it <= ' ' }
                KeyboardUtils.hideSoftInput(inputText)
                listener?.onSubmit(comment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = View.inflate(context, R.layout.dialog_k_plot_horizonal_barrage, null) as ViewGroup
        bindViews(contentView)
        setContentView(contentView)
        configureWindow()
        // Runs once the dialog is on screen, so the field can take focus and the keyboard request
        // applies to a visible view.
        setOnShowListener { _: DialogInterface? ->
            inputText.isFocusableInTouchMode = true
            inputText.requestFocus()
            val service = inputText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            (service as InputMethodManager).showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT)
        }
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returning false leaves the touch unconsumed, so the EditText still handles it as usual
        // after the keyboard is forced open.
        inputText.setOnTouchListener { touchedView: View, _: MotionEvent ->
            inputMethodManager.showSoftInput(touchedView, InputMethodManager.SHOW_FORCED)
            false
        }
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The counter shows 20 minus the text length, so 5 characters display 15.
                numberText.text = "" + (20 - editable.length)
                // Submit is enabled only while the field holds text, and clearing the field
                // disables it and restores the grey style.
                if (editable.isNotEmpty()) {
                    submitButton!!.isEnabled = true
                    submitButton!!.setTextColor(context.resources.getColor(com.beizi.ad.R.color.white))
                    submitButton!!.background = context.resources.getDrawable(R.drawable.shape_k_plot_barrage_submit_green)
                } else {
                    submitButton!!.isEnabled = false
                    submitButton!!.setTextColor(context.resources.getColor(R.color.color_999999))
                    submitButton!!.background = context.resources.getDrawable(R.drawable.bg_k_plot_detail_comment_edit)
                }
            }
        })
    }

    fun bindViews(view: View) {
        inputText = view.findViewById(R.id.et_input)
        numberText = view.findViewById(R.id.tv_et_num)
        submitButton = view.findViewById(R.id.bt_submit)
        submitButton?.setOnClickListener(this)
    }

    private fun configureWindow() {
        val window: Window = getWindow()!!
        window.setGravity(Gravity.BOTTOM)
        window.windowManager
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度持平
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Asks for the keyboard to be visible when the window gains focus, alongside the show
        // listener's explicit request.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown,
     * and null stops submissions from being forwarded.
     */
    fun setListener(listener: SubmitListener?) {
        this.listener = listener
    }

    interface SubmitListener {
        fun onSubmit(comment: String?)
    }
}
