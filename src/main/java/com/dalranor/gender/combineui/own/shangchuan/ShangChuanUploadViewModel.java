/*
 * Holds the bindable state for a page. Both titles are read from QXSPTool once, at construction.
 * The close command finishes the page, and the select command only calls backEvent, so that an
 * observing view can react.
 */
package com.dalranor.gender.combineui.own.shangchuan;

import aam.ecn.command.BindingCommand;
import lib.core.tool.QXSPTool;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.edam.floor.busroot.event.SingleLiveEvent;
import com.edam.floor.gen.root.BaseFootViewModel;

public final class ShangChuanUploadViewModel extends BaseFootViewModel {
    public ShangChuanUploadViewModel(Application application) {
        super(application);
        // Field initializers run after super() and before this body, so pageTitle and toolbarTitle
        // already exist here even though they are declared further down.
        this.pageTitle.set(QXSPTool.getPageTitle());
        this.toolbarTitle.set(QXSPTool.getToolbarTitle());
        // Both commands are created only in the constructor, and the getters below return these
        // same instances, so anything bound to them sees the lambdas set here.
        this.closeCommand = new BindingCommand<>(()-> {
            this.finishPage();
        });
        this.selectCommand = new BindingCommand<>(()-> {
            this.backEvent.call();
        });
    }

    public ObservableField<String> getName() {
        return this.pageTitle;
    }

    public ObservableField<String> pageTitle = new ObservableField<>();
    public ObservableField<String> toolbarTitle = new ObservableField<>();

    public ObservableField<String> getAvatar() {
        return this.toolbarTitle;
    }

    public BindingCommand<?> closeCommand;

    public BindingCommand<?> getCloseCommand() {
        return this.closeCommand;
    }

    public BindingCommand<?> selectCommand;

    public BindingCommand<?> getSelectCommand() {
        return this.selectCommand;
    }

    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<Void>();

    public SingleLiveEvent<Void> getBackEvent() {
        return this.backEvent;
    }


}
