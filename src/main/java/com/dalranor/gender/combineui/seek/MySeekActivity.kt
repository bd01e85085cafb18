/*
 * Runs the search screen. A text watcher drives suggestions: empty text resets the button to "取消",
 * and new text switches it to "搜索" and loads suggestions. The keyboard's search action and taps on
 * history rows run the view model's clearCommand. keywordEvent saves the keyword, syncs the box
 * and hands the keyword to the results fragment. History lives in private preferences as one
 * joined string, newest first, at most ten entries, redrawn as text rows. Hot searches come from
 * the view model first, then from a network fetch that refills the cache and reloads them.
 */
package com.dalranor.gender.combineui.seek

import aam.ecn.RetrofitUtil2.SingleTransformers
import app.common.CacheUtil.CacheStore
import app.util.keyboard.KeyboardUtils
import lib.core.dialog.DialogUtils

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dalranor.gender.combineui.seek.result.MySeekResultFragment
import com.dalranor.gender.data.entry.index.HotSearchEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.dalranor.gender.databinding.ActivityMySeekBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The search screen: hot searches and the on-device search history until something is searched,
 * suggestions while typing, and the results below the search box. "取消" closes the screen; with
 * text typed the same button searches.
 */
class MySeekActivity : BaseFootCompatActivity<ActivityMySeekBinding, MySeekViewModel>(R.layout.activity_my_seek, 5) {

    private var resultFragment: MySeekResultFragment? = null
    private var clearDialog: Dialog? = null

    override fun createViewModel() = MySeekViewModel(MyApplication.getApplication())

    override fun initData() {
        super.initData()
        resultFragment = MySeekResultFragment()
        // commitNow attaches the results fragment at once, so it exists before any keyword is
        // handed to it.
        supportFragmentManager.beginTransaction().replace(R.id.fl_result, resultFragment!!).commitNow()
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                viewModel.searchInput.set(text)
                // Suggestions are cleared on every change.
                viewModel.extendItems.clear()
                if (text.isEmpty()) {
                    viewModel.cancelText.set("取消")
                    viewModel.keywordChanged.execute(text)
                } else if (text != viewModel.keyword.get()) {
                    viewModel.cancelText.set("搜索")
                    viewModel.loading.set(true)
                    viewModel.loadSearchExtend(text)
                }
            }
        })
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action.
                viewModel.clearCommand.execute(Unit)
                true
            } else {
                false
            }
        }
        // History is drawn before hot searches are loaded. The view model reads the cache first,
        // and the network fetch that follows refreshes it.
        showHistory()
        viewModel.loadHotSearch()
        loadHotSearchCache()
    }

    override fun initFootViewObservable() {
        super.initFootViewObservable()
        viewModel.keywordEvent.observe(this) { keyword ->
            saveHistory(keyword)
            viewModel.loading.set(false)
            viewModel.showEmpty.set(false)
            // The box is rewritten only when it differs, and the cursor goes to the end of the
            // keyword.
            if (binding.searchEdit.text.toString() != keyword) {
                binding.searchEdit.setText(keyword)
                binding.searchEdit.setSelection(keyword.length)
            }
            viewModel.cancelText.set("取消")
            resultFragment?.search(keyword)
        }
        viewModel.closeEvent.observe(this) { KeyboardUtils.hideSoftInput(binding.searchEdit) }
        // true opens the clear-history dialog; false closes it.
        viewModel.toastEvent.observe(this) { show ->
            if (show) showClearDialog() else clearDialog?.dismiss()
        }
        // Removes the stored history, redraws the now empty list, hiding it, and closes the
        // dialog.
        viewModel.loadingEvent.observe(this) {
            historyStore().edit().remove(KEY_HISTORY).apply()
            showHistory()
            clearDialog?.dismiss()
        }
    }

    /** Fetches the hot searches into the cache the view model reads, then shows them. */
    private fun loadHotSearchCache() {
        RetrofitUtil.getInstance().fetchHotSearches()
            .compose(SingleTransformers::toSimpleSingle)
            .compose(SingleTransformers::exceptionTransformers)
            .subscribe(object : SingleObserver<BaseInitResponse<List<HotSearchEntry>>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: BaseInitResponse<List<HotSearchEntry>>) {
                    val list = t.getResult()
                    // Only an ok, non-empty list replaces the cache. A failure or empty answer
                    // keeps the cached hot searches.
                    if (t.isOk() && !list.isNullOrEmpty()) {
                        CacheStore.save("CACHE_HOT_SEARCH_SY", list)
                        viewModel.loadHotSearch()
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    private fun showClearDialog() {
        // Built once and reused. The lifecycle owner lets its bindings follow live data.
        if (clearDialog == null) {
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this), R.layout.dialog_my_seek_history_clear, null, false
            )
            dialogBinding.setVariable(5, viewModel)
            dialogBinding.lifecycleOwner = this
            clearDialog = DialogUtils.createDialog(this, dialogBinding.root, true)
        }
        clearDialog?.show()
    }

    private fun historyStore() = getSharedPreferences(STORE, Context.MODE_PRIVATE)

    private fun readHistory(): MutableList<String> =
        (historyStore().getString(KEY_HISTORY, "") ?: "").split(SEPARATOR).filter { it.isNotEmpty() }.toMutableList()

    /** The latest keyword first, each once, at most MAX_HISTORY. */
    private fun saveHistory(keyword: String) {
        val history = readHistory()
        // Example: history [a, b, c] and keyword b gives [b, a, c]. An eleventh distinct keyword
        // pushes out the oldest.
        history.remove(keyword)
        history.add(0, keyword)
        while (history.size > MAX_HISTORY) history.removeAt(history.size - 1)
        // apply updates the preferences in memory at once, so showHistory reads the new list
        // straight away.
        historyStore().edit().putString(KEY_HISTORY, history.joinToString(SEPARATOR)).apply()
        showHistory()
    }

    private fun showHistory() {
        val history = readHistory()
        binding.historyList.removeAllViews()
        for (keyword in history) {
            val row = TextView(this)
            row.text = keyword
            row.setPadding(0, 12, 0, 12)
            // Each row fills the input with its own keyword and runs the same search as the
            // keyboard action.
            row.setOnClickListener {
                viewModel.searchInput.set(keyword)
                viewModel.clearCommand.execute(Unit)
            }
            binding.historyList.addView(row)
        }
        // An empty history hides the history section.
        viewModel.historyVisible.set(history.isNotEmpty())
    }

    companion object {
        private const val STORE = "seek_history"
        private const val KEY_HISTORY = "history"
        /**
         * Joins the keywords into one stored string; splitting on it restores the list.
         */
        private const val SEPARATOR = "\u0001"
        /**
         * saveHistory trims from the end, so the oldest entries go first.
         */
        private const val MAX_HISTORY = 10
    }
}
