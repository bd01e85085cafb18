/*
 * Shows the user's collected videos for one type_pid as a bindable list and lets the user select
 * and delete entries. loadMySouCangCollection fetches the list through RetrofitUtil, then updates
 * the loading, empty and error flags and fills items. refreshCommand reruns that load with
 * typePid, so typePid must be set before a refresh. deleteCommand removes the selected rows from
 * the screen first, then calls MySouCangDelCollection, which deletes the same ids from
 * HistoryRepository only when the server reply is OK. Every subscription is handed to
 * addDisposable.
 */
package com.dalranor.gender.combineui.own.joinbag.fragment

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.HistoryRepository
import aam.ecn.command.ActionCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding as IndexFreeAdItemBinding
import app.common.item.ItemBinding
import app.common.support.ReportUtil as Navigator
import app.common.util.SignatureConfig
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalranor.gender.data.entry.own.sc.VideoCollectionBeanEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.BR
import com.magiccity.dragon.qxsp.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class MyJoinBagViewModel(application: Application) : BaseFootViewModel(application) {

    var errorVisible = ObservableBoolean(false)
    var loading = ObservableBoolean(true)
    var emptyVisible: ObservableBoolean = ObservableBoolean(false)
    var hasItems: ObservableBoolean = ObservableBoolean(false)
    var selectAllText: ObservableField<String> = ObservableField("全选")
    /**
     * Holds the ids of the rows being deleted and is rebuilt on each delete. A copy is passed on,
     * so clearing this buffer later cannot change the list that the request callback iterates.
     */
    private val selectedIds: MutableList<String> = mutableListOf()
    val selectedItems: ObservableArrayList<ItemBinding> = ObservableArrayList()

    /**
     * The type that refreshCommand reloads; it stays 0 until the screen assigns it.
     */
    var typePid: Int = 0
    val items: ObservableArrayList<ItemBinding> = ObservableArrayList()
    /**
     * Every row uses the same layout, with its ItemBinding bound to BR.viewModel.
     */
    val itemBinding: IndexFreeAdItemBinding<ItemBinding> = IndexFreeAdItemBinding.of(BR.viewModel, R.layout.item_my_join_bag)

    /**
     * The argument is sent as type_pid, while the request's "type" is always 1.
     */
    fun loadMySouCangCollection(type: Int) {

        val map = mutableMapOf<String, Any>(
                "type" to 1,
                "type_pid" to type
        )
        // The extra uvgl parameter is added only when the version code equals 18.
        if (SignatureConfig.getVersionCode().equals(18)) map.put("uvgl", SignatureConfig.getUvgl())

        RetrofitUtil.holder.instance.fetchVideoCollectionBeans(map)
                .compose { e -> SingleTransformers.toSimpleSingle(e) }
                .compose { e -> SingleTransformers.exceptionTransformers(e) }
                .subscribe(object : SingleObserver<BaseInitResponse<List<VideoCollectionBeanEntry>>> {
                    override fun onError(e: Throwable) {
                        finishRefresh()
                        emptyVisible.set(false)
                        errorVisible.set(true)
                        loading.set(false)
                    }

                    override fun onSuccess(t: BaseInitResponse<List<VideoCollectionBeanEntry>>) {
                        // Ends the refresh for any server reply, whether or not it is OK; the
                        // error path calls this too.
                        finishRefresh()
                        if (t.isOk()) {
                            val body = t.result
                            // A null or empty result shows the empty view rather than the error
                            // view, and items is not cleared, so rows from an earlier load stay in
                            // the list.
                            if (body != null && body.isNotEmpty()) {
                                emptyVisible.set(false)
                                errorVisible.set(false)
                                loading.set(false)
                                items.clear()
                                for (i in 0 until body.size) {
                                    // A missing entry is added as an empty slot
                                    items.add(body[i]?.let { ItemBinding(this@MyJoinBagViewModel, it) });
                                }
                            } else {
                                emptyVisible.set(true)
                                errorVisible.set(false)
                                loading.set(false)
                            }
                        } else {
                            emptyVisible.set(false)
                            errorVisible.set(true)
                            loading.set(false)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        this@MyJoinBagViewModel.addDisposable(d)
                    }

                })


    }

    /**
     * Joins the ids with commas and no trailing comma; for example, ["3","7"] becomes "3,7", one
     * id stays as it is, and an empty list gives "". On an OK reply each id goes through toInt for
     * the local delete, so the ids are expected to be numeric strings.
     */
    fun MySouCangDelCollection(ids: MutableList<String>) {
        // Join the ids into a comma-separated list
        var str = ""
        for (i in 0 until ids.size) {
            if (i == ids.size - 1) {
                str = str + ids[i]
            } else {
                str = str + ids[i] + ","
            }
        }

        RetrofitUtil.holder.instance.fetchStatus(hashMapOf<String, Any>("vod_ids" to str))
                .compose { e -> SingleTransformers.toSimpleSingle(e) }
                .compose { e -> SingleTransformers.exceptionTransformers(e) }
                .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                    override fun onSuccess(t: BaseInitResponse<String>) {
                        if (t.isOk()) {
                            ids.forEach {
                                HistoryRepository.VideoCollectionDao.getInstance().deleteById(it.toInt())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onSubscribe(d: Disposable) {
                        this@MyJoinBagViewModel.addDisposable(d)
                    }

                })
    }

    /**
     * Forwards the tapped position to Navigator.openVideo along with this view model.
     */
    fun openItem(position: Int) {
        Navigator.openVideo(this, position, -1, 0);
    }

    /**
     * Rows leave items before the request is sent and are not put back if it fails. For example,
     * with two of five rows selected, three rows remain and a request is sent with both ids. The
     * label then resets to its select-all state.
     */
    val deleteCommand: ActionCommand<Any?> = ActionCommand<Any?> {
        selectedIds.clear()
        selectedItems.forEach {
            items.remove(it)
            selectedIds.add(it.entry.id.toString())
        }
        MySouCangDelCollection(selectedIds.toMutableList())
        if (items.size == 0) {
            hasItems.set(false)
        }
        selectedItems.clear()
        selectAllText.set("全选")
    }

    val selectAllCommand: ActionCommand<Any?> = ActionCommand<Any?> {
        // The label text doubles as the toggle state: while it reads "全选", the next tap selects
        // every row and adds each one to selectedItems.
        if (selectAllText.get() == "全选") {
            items.forEach {
                it.selected.set(true)
                selectedItems.add(it)
            }
            selectAllText.set("取消全选")
        } else {
            items.forEach {
                it.selected.set(false)
                selectedItems.clear()
            }
            selectAllText.set("全选")
        }
    }

    val refreshCommand: ActionCommand<Any?> = ActionCommand<Any?> {
        // Reuses the normal load, so a pull-to-refresh ends through finishRefresh on either path.
        this@MyJoinBagViewModel.loadMySouCangCollection(this@MyJoinBagViewModel.typePid)
    }


}
