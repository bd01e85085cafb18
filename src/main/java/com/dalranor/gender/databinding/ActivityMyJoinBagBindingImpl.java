/*
 * Connects a MyJoinBagViewModel to a page with four text views, an included back-button action
 * bar, a tab strip and a pager. Each input the page reads has a bit in mDirtyFlags. setViewModel,
 * invalidateAll and onFieldChange set bits and request a rebind; executeBindings later clears the
 * bits and writes only the views whose bits were set. The four texts and four selected flags are
 * observed through ObservableField slots 0 to 7, while the toolbar view model and the four
 * commands are read only when the view model is set or everything is invalidated. The included
 * action bar is invalidated, given the lifecycle owner and bound together with this binding.
 */
package com.dalranor.gender.databinding;

import base.binding.adapter.SelectionBindingAdapter;
import aam.ecn.command.Command;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.magiccity.dragon.qxsp.R;

public class ActivityMyJoinBagBindingImpl extends ActivityMyJoinBagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps to nine view slots; the view at slot 1, the RelativeLayout, holds an
        // include whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"actionbar_back_top"},
            new int[] {6},
            new int[] {R.layout.actionbar_back_top});
        // The tab strip and pager carry no binding expressions, so they are found by id into slots
        // 7 and 8 rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityMyJoinBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array that the second
        // constructor unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMyJoinBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 are the four text views that executeBindings writes; the 9 passed on is the
        // number of observer slots, matching the range onFieldChange accepts.
        super(bindingComponent, root, 9
            , (com.dalranor.gender.databinding.ActionbarBackTopBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Registering the included binding as a child makes the action bar's rebind requests go
        // through this binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags; once they are held in fields, the
        // tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.balanceText.setTag(null);
        this.pointsText.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first bind pass is only scheduled here; the views stay unbound until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it in, and every mask in executeBindings includes that bit
     * (0x601 & 0x400 is nonzero, and so on), so this one bit forces every field and command to be
     * reread. The action bar keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported if either this binding or the included action bar still has dirty
     * flags; the flags are read under the same lock that executeBindings uses to swap them out.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 5 is the only variable this layout takes; any other id returns false so the caller knows
     * it was not applied, and a non-null value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dalranor.gender.combineui.own.joinbag.MyJoinBagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 lies in every mask in executeBindings, so a new view model, or null, re-registers
     * every observable and rewrites every view; with null, null values reach every adapter.
     */
    public void setViewModel(@Nullable com.dalranor.gender.combineui.own.joinbag.MyJoinBagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The included action bar gets the same lifecycle owner, so both bindings observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the updateRegistration calls below: a whole-object change in slot 3, the
     * fourth text, sets bit 0x8, so only the 0x608 blocks read and write the hint text. A change
     * with a specific fieldId returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is marked dirty on a whole-object change (fieldId 0).
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 9) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock before any view is touched, so a change that
        // arrives mid-pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalranor.gender.combineui.own.joinbag.MyJoinBagViewModel viewModel = mViewModel;
        java.lang.String firstText = null;
        // Each observable block runs on its own bit, on the view-model bit 0x200, or on the
        // full-rebind bit 0x400; with no view model the registration is dropped and the value
        // stays null.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> firstTextObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getFirstEditText()
                firstTextObs = viewModel.getFirstEditText();
            }
            // Pointing slot 0 at the current field routes its later changes to onFieldChange as
            // localFieldId 0; passing null removes the old listener.
            updateRegistration(0, firstTextObs);
            if (firstTextObs != null) {
                firstText = firstTextObs.get();
            }
        }
        java.lang.String secondText = null;
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> secondTextObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSecondEditText()
                secondTextObs = viewModel.getSecondEditText();
            }
            updateRegistration(1, secondTextObs);
            if (secondTextObs != null) {
                secondText = secondTextObs.get();
            }
        }
        java.lang.String thirdText = null;
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> thirdTextObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getThirdEditText()
                thirdTextObs = viewModel.getThirdEditText();
            }
            updateRegistration(2, thirdTextObs);
            if (thirdTextObs != null) {
                thirdText = thirdTextObs.get();
            }
        }
        java.lang.String fourthText = null;
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> fourthTextObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getFourthEditText()
                fourthTextObs = viewModel.getFourthEditText();
            }
            updateRegistration(3, fourthTextObs);
            if (fourthTextObs != null) {
                fourthText = fourthTextObs.get();
            }
        }
        java.lang.Boolean firstSelected = null;
        // The selected flags stay Boolean, so a missing field or a null value reaches setVisible
        // as null rather than false.
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> firstSelectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getFirstSelected()
                firstSelectedObs = viewModel.getFirstSelected();
            }
            updateRegistration(4, firstSelectedObs);
            if (firstSelectedObs != null) {
                firstSelected = firstSelectedObs.get();
            }
        }
        java.lang.Boolean secondSelected = null;
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> secondSelectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getSecondSelected()
                secondSelectedObs = viewModel.getSecondSelected();
            }
            updateRegistration(5, secondSelectedObs);
            if (secondSelectedObs != null) {
                secondSelected = secondSelectedObs.get();
            }
        }
        java.lang.Boolean thirdSelected = null;
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> thirdSelectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getThirdSelected()
                thirdSelectedObs = viewModel.getThirdSelected();
            }
            updateRegistration(6, thirdSelectedObs);
            if (thirdSelectedObs != null) {
                thirdSelected = thirdSelectedObs.get();
            }
        }
        java.lang.Boolean fourthSelected = null;
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> fourthSelectedObs = null;
            if (viewModel != null) {
                // read viewModel.viewModel.getFourthSelected()
                fourthSelectedObs = viewModel.getFourthSelected();
            }
            updateRegistration(7, fourthSelectedObs);
            if (fourthSelectedObs != null) {
                fourthSelected = fourthSelectedObs.get();
            }
        }
        com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel toolbar = null;
        Command firstCommand = null;
        Command secondCommand = null;
        Command thirdCommand = null;
        Command fourthCommand = null;
        // The toolbar view model and commands are read without any observer registration, so a
        // change to them inside the view model reaches the views only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x600L) != 0) {
            if (viewModel != null) {
                toolbar = viewModel.toolbarViewModel;
                firstCommand = viewModel.getFirstCommand();
                secondCommand = viewModel.getSecondCommand();
                thirdCommand = viewModel.getThirdCommand();
                fourthCommand = viewModel.getFourthCommand();
            }
        }
        // Views are written only after all values are read, each under the same mask that read its
        // value, so a pass touches only views whose inputs changed.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, firstText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, secondText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, thirdText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, fourthText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            SelectionBindingAdapter.setVisible(this.balanceText, firstSelected);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            SelectionBindingAdapter.setVisible(this.pointsText, secondSelected);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            SelectionBindingAdapter.setVisible(this.countText, thirdSelected);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            SelectionBindingAdapter.setVisible(this.hintText, fourthSelected);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Handing the toolbar to the included binding only marks it dirty; the
            // executeBindingsOn call below applies it within this pass.
            this.actionbar.setViewModel(toolbar);
            SelectionBindingAdapter.bindCommand(this.balanceText, firstCommand, false);
            SelectionBindingAdapter.bindCommand(this.pointsText, secondCommand, false);
            SelectionBindingAdapter.bindCommand(this.countText, thirdCommand, false);
            SelectionBindingAdapter.bindCommand(this.hintText, fourthCommand, false);
        }
        // Runs the included action bar's pending bindings right after this binding's, including
        // the toolbar just set, so both update in the same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
