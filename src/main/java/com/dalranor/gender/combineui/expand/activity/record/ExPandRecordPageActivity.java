/*
 * Record page screen. On creation it makes the status bar translucent with light-mode icons. When
 * data setup runs, it asks its view model, built from the application instance, to load the record
 * data. Releasing resources dismisses any shared pending dialog. A foot-view refresh shows the
 * network-change dialog only when that pending dialog is owned by this activity.
 */
package com.dalranor.gender.combineui.expand.activity.record;

import support.runtime.checks.NullChecks;
import aam.ecn.ad.PendingDialog;
import shared.common.viewmodel.StatusBarStyle;

import android.os.Bundle;
import android.view.View;

import com.dalranor.gender.databinding.ActivityExPandRecordPageBinding;
import com.dalranor.gender.root.init.BaseFootCompatActivity;
import com.dalranor.gender.root.init.MyApplication;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExPandRecordPageActivity extends BaseFootCompatActivity<ActivityExPandRecordPageBinding, ExPandRecordPageViewModel> {
    public Map<Integer, View> viewMap3=new LinkedHashMap<>();
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarStyle.applyTranslucent(this);
        StatusBarStyle.applyLightMode(this);
    }

    @Override public void initData() {
        super.initData();
        final ExPandRecordPageViewModel footViewModel=(ExPandRecordPageViewModel)getViewModel();
        // The cast view model must exist before loadRecordData is called on it.
        NullChecks.checkNotNull(footViewModel);
        footViewModel.loadRecordData();
    }

    @Override public void releaseResources() {
        super.releaseResources();
        final PendingDialog pending=PendingDialog.Companion.getPending();
        if (pending!=null)pending.dismiss();
    }


    @Override public void onFootViewRefresh() {
        super.onFootViewRefresh();
        final PendingDialog pending=PendingDialog.Companion.getPending();
        // With no pending dialog the owner is null, so the comparison below fails and no dialog is
        // shown.
        final Object activity=(pending!=null)?pending.getOwner():null;
        if(NullChecks.areEqual(activity,this))showNetChangeDialog();
    }

    @Override public void initFootViewObservable() {
        super.initFootViewObservable();
    }

    @Override public ExPandRecordPageViewModel createViewModel() {
        return new ExPandRecordPageViewModel(MyApplication.Companion.getInstance());
    }

    public ExPandRecordPageActivity() {
        // layout and data binding variable id
        super(com.magiccity.dragon.qxsp.R.layout.activity_ex_pand_record_page,5);
    }
}
