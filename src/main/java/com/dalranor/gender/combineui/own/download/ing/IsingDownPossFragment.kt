/*
 * Shows the downloading list held by its view model. The list reloads each time the page is shown
 * and on every RefreshEvent posted on the bus. A ResourceEvent of type 0 copies its state into the
 * view model's selected flag. The view model's deleteEvent toggles a confirmation dialog bound to
 * the same view model. The dialog's OK and cancel commands raise deleteEvent again, and the second
 * call finds the dialog showing and closes it.
 */
package com.dalranor.gender.combineui.own.download.ing

import aam.ecn.bus.RxBus
import aam.ecn.event.ResourceEvent
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dalranor.gender.databinding.DialogOwnIsDownloadDeleteBinding
import com.dalranor.gender.databinding.FragmentIsingDownPossBinding
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.gen.root.FootCompatFragment
import com.magiccity.dragon.qxsp.R
import lib.common.event.RefreshEvent

/** The downloading tab of the downloads page. */
class IsingDownPossFragment :
    FootCompatFragment<FragmentIsingDownPossBinding, IsingDownPossViewModel>(R.layout.fragment_ising_down_poss, 5) {

    private var deleteDialog: Dialog? = null

    override fun createViewModel() = IsingDownPossViewModel(MyApplication.getApplication())

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was opened over. The
        // reference is cleared so the next delete request builds a fresh dialog.
        deleteDialog?.dismiss()
        deleteDialog = null
        super.onDestroyView()
    }

    override fun onPageShown() {
        super.onPageShown()
        viewModel!!.loadDownloads()
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        addDisposable(RxBus.getDefault().toObservable(RefreshEvent::class.java).subscribe { viewModel!!.loadDownloads() })
        addDisposable(RxBus.getDefault().toObservable(ResourceEvent::class.java).subscribe {
            // Only type 0 events reach this list. The `!!` throws if an event arrives without a
            // state.
            if (it.type == 0) viewModel!!.selected.set(it.state!!.get())
        })
        viewModel!!.deleteEvent.observe(this, Observer {
            val dialog = deleteDialog
            // A second deleteEvent while the dialog is up means OK or cancel was pressed, so it
            // closes instead of opening another.
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
                return@Observer
            }
            val dialogBinding: DialogOwnIsDownloadDeleteBinding =
                DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_own_is_download_delete, null, false)
            // Binding the page's view model under variable 5 lets the dialog's buttons call its
            // eventCMDOK and eventCMDCancel.
            dialogBinding.setVariable(5, viewModel)
            dialogBinding.executePendingBindings()
            deleteDialog = Dialog(requireContext()).apply {
                setContentView(dialogBinding.root)
                show()
            }
        })
    }
}
