/*
 * Shows the settings screen's confirmation dialogs. Four view-model events open dialogs from four
 * different layouts, each bound to the same view model. dismissEvent closes whichever dialog is
 * current, and exitEvent finishes the task's activities. openDialog dismisses the previous dialog
 * first, so at most one is open.
 */
package com.dalranor.gender.combineui.own.set

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dalranor.gender.databinding.ActivityMySetUpBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

/**
 * Settings: version, youth mode, cache clearing, agreements, logout and exit; the confirmations
 * are the dialog_own_* layouts bound to this screen's view model.
 */
class MySetUpActivity : BaseFootCompatActivity<ActivityMySetUpBinding, MySetUpViewModel>(R.layout.activity_my_set_up, 5) {

    /**
     * The dialog opened last, which dismissEvent and onDestroy close.
     */
    private var dialog: Dialog? = null

    override fun createViewModel() = MySetUpViewModel(MyApplication.getApplication())

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel.settingsEvent.observe(this, Observer { openDialog(R.layout.dialog_own_setting_qsn) })
        viewModel.clearCacheEvent.observe(this, Observer { openDialog(R.layout.dialog_own_set_cache_clear) })
        viewModel.cacheDeletedEvent.observe(this, Observer { openDialog(R.layout.dialog_own_set_cache_delete) })
        viewModel.logoutEvent.observe(this, Observer { openDialog(R.layout.dialog_own_setting_logout) })
        viewModel.dismissEvent.observe(this, Observer { dialog?.dismiss() })
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        viewModel.exitEvent.observe(this, Observer { finishAffinity() })
    }

    private fun openDialog(layoutId: Int) {
        // The old dialog is closed before its reference is replaced, so none is left open
        // untracked.
        dialog?.dismiss()
        val dialogBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, null, false)
        // The dialog's buttons reach the view model's commands through variable 5.
        dialogBinding.setVariable(5, viewModel)
        dialogBinding.executePendingBindings()
        dialog = Dialog(this).apply {
            setContentView(dialogBinding.root)
            show()
        }
    }

    override fun onDestroy() {
        // Closing here keeps an open dialog from outliving the activity's window.
        dialog?.dismiss()
        super.onDestroy()
    }
}
