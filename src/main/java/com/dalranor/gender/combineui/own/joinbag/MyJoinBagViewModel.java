/*
 * Holds the state of a four-section favorites screen titled "我的收藏", where each section has an edit
 * toggle made of a label, an editing flag, a command and a one-shot event. Views bind to the
 * public fields or their getters. Running a section's command flips its flag and label together,
 * then calls its event so an observer can react, for example by switching that section's list into
 * edit mode. Sections share no state, so each toggle runs on its own.
 */
package com.dalranor.gender.combineui.own.joinbag;

import aam.ecn.command.BindingCommand;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;
import com.edam.floor.busroot.event.SingleLiveEvent;

public final class MyJoinBagViewModel extends ToolbarCommonViewModel {
    /**
     * Labels start as "编辑" (Edit) and read "取消" (Cancel) while their section is editing; the fifth
     * label starts the same way.
     */
    public ObservableField<String> firstEditText = new ObservableField<>("编辑");
    public ObservableField<String> secondEditText = new ObservableField<>("编辑");
    public ObservableField<String> thirdEditText = new ObservableField<>("编辑");
    public ObservableField<String> fourthEditText = new ObservableField<>("编辑");
    public ObservableField<String> fifthEditText = new ObservableField<>("编辑");
    /**
     * Initial selection has only the first section true; nothing in this class changes these flags
     * afterwards.
     */
    public ObservableField<Boolean> firstSelected = new ObservableField<>(true);
    public ObservableField<Boolean> secondSelected = new ObservableField<>(false);
    public ObservableField<Boolean> thirdSelected = new ObservableField<>(false);
    public ObservableField<Boolean> fourthSelected = new ObservableField<>(false);
    /**
     * Editing flags start false to match the "编辑" labels, keeping each pair consistent: flag false
     * means label "编辑", flag true means "取消".
     */
    public ObservableBoolean firstEditing = new ObservableBoolean(false);
    public ObservableBoolean secondEditing = new ObservableBoolean(false);
    public ObservableBoolean thirdEditing = new ObservableBoolean(false);
    public ObservableBoolean fourthEditing = new ObservableBoolean(false);
    /**
     * Void events carry no payload, so observers learn only that a toggle happened and must read
     * the matching editing flag for the new state.
     */
    public SingleLiveEvent<Void> firstEditEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> secondEditEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> thirdEditEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> fourthEditEvent = new SingleLiveEvent<>();
    /**
     * Assigned once in the constructor and null until then.
     */
    public BindingCommand<?> firstCommand;
    public BindingCommand<?> secondCommand;
    public BindingCommand<?> thirdCommand;
    public BindingCommand<?> fourthCommand;

    public MyJoinBagViewModel(Application application) {
        super(application);
        // titleString comes from the toolbar base class, so the toolbar shows this title as soon
        // as the model exists.
        titleString.set("我的收藏");
        // Each command toggles its edit mode and button label, then fires its event.
        firstCommand = new BindingCommand<>(() -> {
            if (firstEditing.get() == true) {
                firstEditText.set("编辑");
                firstEditing.set(false);
            } else {
                firstEditText.set("取消");
                firstEditing.set(true);
            }
            // The event fires in both branches and only after both fields change, so an observer
            // reading firstEditing gets the new state.
            firstEditEvent.call();
        });
        // This is the same toggle applied to the second section's fields, and it leaves the other
        // sections untouched.
        secondCommand = new BindingCommand<>(() -> {
            if (secondEditing.get() == true) {
                secondEditText.set("编辑");
                secondEditing.set(false);
            } else {
                secondEditText.set("取消");
                secondEditing.set(true);
            }
            secondEditEvent.call();
        });
        thirdCommand = new BindingCommand<>(() -> {
            if (thirdEditing.get() == true) {
                thirdEditText.set("编辑");
                thirdEditing.set(false);
            } else {
                thirdEditText.set("取消");
                thirdEditing.set(true);
            }
            thirdEditEvent.call();
        });
        fourthCommand = new BindingCommand<>(() -> {
            if (fourthEditing.get() == true) {
                fourthEditText.set("编辑");
                fourthEditing.set(false);
            } else {
                fourthEditText.set("取消");
                fourthEditing.set(true);
            }
            fourthEditEvent.call();
        });
    }

    /**
     * Getters return the same instances the layout binds to, so a value set through either route
     * updates the bound views.
     */
    public final ObservableField<String> getFirstEditText() {
        return firstEditText;
    }

    public final BindingCommand<?> getSecondCommand() {
        return secondCommand;
    }

    public final ObservableField<Boolean> getSecondSelected() {
        return secondSelected;
    }

    public final ObservableBoolean getFirstEditing() {
        return firstEditing;
    }

    public final ObservableField<Boolean> getFourthSelected() {
        return fourthSelected;
    }

    public final ObservableBoolean getFourthEditing() {
        return fourthEditing;
    }

    public final SingleLiveEvent<Void> getThirdEditEvent() {
        return thirdEditEvent;
    }

    public final SingleLiveEvent<Void> getFirstEditEvent() {
        return firstEditEvent;
    }

    public final ObservableField<Boolean> getThirdSelected() {
        return thirdSelected;
    }

    public final SingleLiveEvent<Void> getSecondEditEvent() {
        return secondEditEvent;
    }

    public final BindingCommand<?> getThirdCommand() {
        return thirdCommand;
    }

    public final BindingCommand<?> getFourthCommand() {
        return fourthCommand;
    }

    public final ObservableField<String> getFourthEditText() {
        return fourthEditText;
    }

    public final ObservableField<String> getSecondEditText() {
        return secondEditText;
    }

    public final ObservableBoolean getSecondEditing() {
        return secondEditing;
    }

    public final ObservableField<String> getThirdEditText() {
        return thirdEditText;
    }

    public final SingleLiveEvent<Void> getFourthEditEvent() {
        return fourthEditEvent;
    }

    public final BindingCommand<?> getFirstCommand() {
        return firstCommand;
    }

    public final ObservableField<Boolean> getFirstSelected() {
        return firstSelected;
    }

    public final ObservableBoolean getThirdEditing() {
        return thirdEditing;
    }
}
