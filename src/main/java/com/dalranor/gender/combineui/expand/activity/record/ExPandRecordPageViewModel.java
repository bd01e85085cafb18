/*
 * Fetches the invite records in one request and turns each record into a RecordItemViewModel in
 * recordList, which the list binds through itemBinding. Each reply or error then sets emptyFlag
 * from the list and turns footerFlag on, so the footer appears only once the first answer is in.
 * The toolbar is a separate ToolbarCommonViewModel titled in the constructor, and submitCommand
 * closes this page.
 */
package com.dalranor.gender.combineui.expand.activity.record;

import aam.ecn.RetrofitUtil2.SingleTransformers;
import aam.ecn.command.ActionCommand;
import aam.ecn.retry.RetryHandler;
import mvvm.base.item.RecordItemViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;
import com.dalranor.gender.data.entry.expand.ExpandRecordEntry;
import com.dalranor.gender.data.netData.RetrofitUtil;
import com.edam.floor.gen.root.BaseFootViewModel;
import com.edam.floor.httpCommon.BaseInitResponse;
import com.magiccity.dragon.qxsp.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The invited users of the promotion: one row each, an empty note when there are none, and a
 * button back to the promotion page.
 */
public class ExPandRecordPageViewModel extends BaseFootViewModel {

    public final ToolbarCommonViewModel toolbarViewModel;

    private final ObservableArrayList<RecordItemViewModel> recordList = new ObservableArrayList<>();
    private final ItemBinding<RecordItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_ex_pand_record_list);
    /**
     * False until the first reply or error; nothing sets it back to false.
     */
    private final ObservableField<Boolean> footerFlag = new ObservableField<>(false);
    private final ObservableField<Boolean> emptyFlag = new ObservableField<>(false);
    private final ActionCommand<Object> submitCommand = new ActionCommand<>(() -> finish());

    /**
     * The toolbar is its own view model; only its title is set here.
     */
    public ExPandRecordPageViewModel(@NonNull Application application) {
        super(application);
        toolbarViewModel = new ToolbarCommonViewModel(application);
        toolbarViewModel.title.set("推广记录");
    }

    public ObservableArrayList<RecordItemViewModel> getRecordList() {
        return recordList;
    }

    public ItemBinding<RecordItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public ObservableField<Boolean> getFooterFlag() {
        return footerFlag;
    }

    public ObservableField<Boolean> getEmptyFlag() {
        return emptyFlag;
    }

    public ActionCommand<Object> getSubmitCommand() {
        return submitCommand;
    }

    /**
     * Each call rebuilds the whole list; there is no paging.
     */
    public void loadRecordData() {
        RetrofitUtil.Companion.getInstance().fetchExpandRecord()
                .compose(SingleTransformers.INSTANCE::toSimpleSingle)
                .compose(SingleTransformers.INSTANCE::exceptionTransformers)
                .retryWhen(new RetryHandler())
                .subscribe(new SingleObserver<BaseInitResponse<ExpandRecordEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseInitResponse<ExpandRecordEntry> response) {
                        // The list is cleared before the status is checked. So a refused reply or
                        // a missing list leaves the page empty with emptyFlag on, and a repeated
                        // call rebuilds the rows instead of adding to them.
                        recordList.clear();
                        ExpandRecordEntry entry = response.getResult();
                        // Rows are added only when all three hold: an ok status, a result, and a
                        // non-null list inside it.
                        if (response.isOk() && entry != null && entry.getList() != null) {
                            for (ExpandRecordEntry.Record record : entry.getList()) {
                                recordList.add(new RecordItemViewModel(ExPandRecordPageViewModel.this, record));
                            }
                        }
                        emptyFlag.set(recordList.isEmpty());
                        footerFlag.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike a refused reply, an error keeps whatever rows were already shown;
                        // the empty note appears only if there were none.
                        emptyFlag.set(recordList.isEmpty());
                        footerFlag.set(true);
                    }
                });
    }
}
