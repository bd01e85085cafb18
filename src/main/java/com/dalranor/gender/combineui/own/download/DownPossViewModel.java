/*
 * Backs a downloads screen with two separate edit toggles, each made of a mode flag, a button
 * label, a visibility flag, a command and a one-shot event. The constructor sets the toolbar title
 * and wires each command to its static toggle method. Each toggle flips its mode, swaps its label
 * between the edit and cancel strings, and then fires its event. The two toggles share no state.
 */
package com.dalranor.gender.combineui.own.download;

import aam.ecn.command.ActionCommand;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;
import com.edam.floor.busroot.event.SingleLiveEvent;

public final class DownPossViewModel extends ToolbarCommonViewModel {
    public ObservableBoolean editing;
    public ObservableBoolean editingTwo;
    /**
     * Only the first toggle starts visible; this class never changes either visibility flag.
     */
    public ObservableField<Boolean> editVisible;
    public ObservableField<Boolean> editTwoVisible;
    public ObservableField<String> editLabel;
    public ObservableField<String> editLabelTwo;
    /**
     * Payload-free signals fired at the end of each toggle, so the view can react to a mode
     * change.
     */
    public SingleLiveEvent<Void> toggleEvent;
    public SingleLiveEvent<Void> toggleEventTwo;
    public ActionCommand<?> editCommand;
    public ActionCommand<?> editCommandTwo;

    public DownPossViewModel(Application application) {
        super(application);
        String str = "我的下载";
        this.title.set(str);
        this.editLabel = new ObservableField<>("编辑");
        this.editLabelTwo = new ObservableField<>("编辑");
        this.editVisible = new ObservableField<>(Boolean.TRUE);
        this.editTwoVisible = new ObservableField<>(Boolean.FALSE);
        this.editing = new ObservableBoolean(false);
        this.editingTwo = new ObservableBoolean(false);
        this.toggleEvent = new SingleLiveEvent<>();
        this.toggleEventTwo = new SingleLiveEvent<>();

        // Each command captures this instance and passes it to the matching static toggle method.
        final Object t = this;
        this.editCommand = new ActionCommand<>(() -> {
            toggleEdit((DownPossViewModel) t);
        });
        this.editCommandTwo = new ActionCommand<>(() -> {
            toggleEditTwo((DownPossViewModel) t);
        });
    }

    // Flips the edit mode, updates the label and notifies observers.
    public static final void toggleEdit(DownPossViewModel viewModel) {
        // The label names the action the next tap takes. Starting from false, the first tap sets
        // the label to cancel and the mode to true, and the second tap restores edit and false.
        if (viewModel.editing.get()) {
            String str = "编辑";
            viewModel.editLabel.set(str);
            viewModel.editing.set(false);
        } else {
            String str = "取消";
            viewModel.editLabel.set(str);
            viewModel.editing.set(true);
        }
        // The event fires only after both the label and the flag are set, so observers read the
        // new state.
        viewModel.toggleEvent.call();
    }


    // Flips the second edit mode, updates its label and notifies observers.
    public static final void toggleEditTwo(DownPossViewModel viewModel) {
        if (viewModel.editingTwo.get()) {
            String str = "编辑";
            viewModel.editLabelTwo.set(str);
            viewModel.editingTwo.set(false);
        } else {
            String str = "取消";
            viewModel.editLabelTwo.set(str);
            viewModel.editingTwo.set(true);
        }
        // Fired only after the label and flag change, as in the first toggle.
        viewModel.toggleEventTwo.call();
    }

    /**
     * The getters return the same objects held in the public fields.
     */
    public final SingleLiveEvent<Void> getToggleEventTwo() {
        return toggleEventTwo;
    }

    public final ObservableField<String> getEditLabelTwo() {
        return editLabelTwo;
    }

    public final ActionCommand<?> getEditCommandTwo() {
        return editCommandTwo;
    }

    public final SingleLiveEvent<Void> getToggleEvent() {
        return toggleEvent;
    }

    public final ObservableField<Boolean> getEditTwoVisible() {
        return editTwoVisible;
    }

    public final ObservableBoolean getEditingTwo() {
        return editingTwo;
    }

    public final ObservableField<Boolean> getEditVisible() {
        return editVisible;
    }

    public final ObservableBoolean getEditing() {
        return editing;
    }

    public final ObservableField<String> getEditLabel() {
        return editLabel;
    }

    public final ActionCommand<?> getEditCommand() {
        return editCommand;
    }
}
