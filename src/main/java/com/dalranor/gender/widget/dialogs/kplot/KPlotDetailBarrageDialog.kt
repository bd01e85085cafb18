/*
 * Shows a bottom-anchored dialog for typing a short text entry and passes the trimmed text to a
 * registered listener. onCreate inflates the layout, binds the views, sizes the window and wires
 * the focus, touch and text listeners, so the view fields stay null until the dialog is first
 * shown. While typing, a watcher updates a remaining-character count and enables and restyles the
 * submit button. A tap on submit hides the keyboard and calls the listener set through
 * setSubmitListener.
 */
package com.dalranor.gender.widget.dialogs.kplot

import android.annotation.SuppressLint
import android.app.Activity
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

import app.util.keyboard.KeyboardUtils as KeyboardUtil
import com.magiccity.dragon.qxsp.R

class KPlotDetailBarrageDialog(private val context: Context,val activity: Activity) : AppCompatDialog(context, R.style.dialog_center1), View.OnClickListener {
    var editText: EditText? = null
    private var wordCountView: TextView? = null
    var submitButton: Button? = null
    private var submitListener: SubmitListener?=null
    var inputMethodManager: InputMethodManager? = null

    companion object {
        @SuppressLint("ClickableViewAccessibility")
        fun showInputOnShow(it: KPlotDetailBarrageDialog, it1: DialogInterface) {
            it.editText!!.isFocusableInTouchMode=true;
            it.editText!!.requestFocus();
            //显示软键盘
            val inputManager = it.editText!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(it.editText, 1);
        }

    }

    init {
        // The title feature must be requested before setContentView, and init runs before
        // onCreate, so this ordering is kept.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

    }

    override fun onClick(v: View) {
        if(v.id == R.id.bt_submit){
            // Characters up to and including space are stripped from both ends, so "  hi \n"
            // becomes "hi". Whitespace-only input still enables the button and submits an empty
            // string.
            val s=editText!!.text.toString().trim { it <= ' ' }
            KeyboardUtil.hideKeyboard(editText)
            // With no listener set, the text is dropped, but the keyboard is still hidden.
            if (submitListener != null) {
                submitListener!!.onSubmit(s)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: ViewGroup = View.inflate(context, R.layout.dialog_k_plot_barrage, null) as ViewGroup
        bindViews(view)
        setContentView(view)
        setupWindow(view)
        setOnShowListener {
            showInputOnShow(this, it)
        }
        inputMethodManager=context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returning false lets the EditText handle the touch as usual, for cursor placement and
        // focus, after the keyboard is forced open.
        editText!!.setOnTouchListener(){v,_ ->
            inputMethodManager!!.showSoftInput(v,InputMethodManager.SHOW_FORCED)
            false
        }
        editText!!.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable) {
                // The count is 20 minus the current length, so 7 characters show 13. Nothing here
                // clamps it, so 23 characters would show -3.
                wordCountView!!.text = "" + (20 - s.length)
                if (s.isNotEmpty()) {
                    submitButton!!.isEnabled = true
                    submitButton!!.setTextColor(context.resources.getColor(com.beizi.ad.R.color.white))
                    submitButton!!.background =
                        context.resources.getDrawable(R.drawable.shape_k_plot_barrage_submit_green )
                } else {
                    submitButton!!.isEnabled = false
                    submitButton!!.setTextColor(context.resources.getColor(R.color.color_ededed))
                    submitButton!!.background =
                        context.resources.getDrawable(R.drawable.shape_k_plot_barrage_submit)
                }
            }

        })
    }

    /**
     * Touches that no view consumes reach this method, and any ACTION_DOWN closes the dialog.
     * Returning true consumes the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN->{
                dismiss()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
    private fun bindViews(view: View) {
        editText = view.findViewById(R.id.et_input)
        wordCountView = view.findViewById(R.id.tv_et_num)
        submitButton = view.findViewById(R.id.bt_submit)
        submitButton?.setOnClickListener(this)
    }

    /**
     * Called after setContentView so the window has its content. It pins the dialog to the bottom
     * at full width, with its height wrapping the content.
     */
    private fun setupWindow(view: View?) {
        window!!.setGravity(Gravity.BOTTOM)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        //设置窗口高度为包裹内容
        val windowManager=window!!.windowManager
        val lp=window!!.attributes
        lp.width=WindowManager.LayoutParams.MATCH_PARENT  //设置宽度
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes=lp

        //弹出时显示软键盘
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun show() {
        super.show()
    }

    fun setSubmitListener(listener: SubmitListener?) {
        this.submitListener = listener
    }

    interface SubmitListener {
        fun onSubmit(data: String)
    }
}
