package com.dalranor.gender.combineui.toolbar;

import aam.ecn.command.ActionCommand;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.edam.floor.gen.root.BaseFootViewModel;

/**
 * View model of the shared back/title toolbar (actionbar_back_top). Screens extend it and set the
 * title; the title and the right-button flag are one field each, reachable under every name the
 * screens use.
 */
public class ToolbarCommonViewModel extends BaseFootViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> titleString = title;
    public final ObservableField<String> titleText = title;
    public final ObservableField<String> toolbarTitle = title;
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> backText = new ObservableField<>("");
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean rightVisible = new ObservableBoolean(false);
    public final ObservableBoolean hasItems = rightVisible;
    /** The toolbar binding of a screen is handed this object. */
    public final ToolbarCommonViewModel toolbarViewModel = this;
    public final ToolbarCommonViewModel toolbar = this;
    /** Left button: back. */
    public ActionCommand<Object> leftText = new ActionCommand<>(() -> onBackClick());
    /** Right button: the screen's action. */
    public ActionCommand<Object> rightText = new ActionCommand<>(() -> onRightClick());

    public ToolbarCommonViewModel(@NonNull Application application) {
        super(application);
    }

    protected void onBackClick() {
        finish();
    }

    public void onRightClick() {
    }
}
