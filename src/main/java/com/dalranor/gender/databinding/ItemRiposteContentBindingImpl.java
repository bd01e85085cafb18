/*
 * Binds one TextView row to a RiposteViewModel: its text comes from the entry's name, its click
 * handling from the command, and its text color and background from the selected observable.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes just the parts
 * they cover. The selected observable is registered again on each styling pass so its changes keep
 * arriving through onFieldChange.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.ActionCommand;
import base.binding.adapter.SelectionBindingAdapter;
import mvvm.ui.riposte.RiposteViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.data.entry.own.fankui.FBTypeEntry;
import com.magiccity.dragon.qxsp.R;

public class ItemRiposteContentBindingImpl extends ItemRiposteContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final TextView mboundView0;

  // state
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemRiposteContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemRiposteContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the selected observable registered in executeBindings.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 means everything is stale; it falls inside both the 0x7 and 0x6 masks, so
        // executeBindings redoes the styling as well as the text and command.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the viewModel variable; any other id is ignored and reported as not set.
    if (5 == variableId) {
      setViewModel((RiposteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RiposteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 marks a new viewModel, which both masks in executeBindings include.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the observable registered by updateRegistration(0, ...) in executeBindings.
        return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
    // Field id 0 means the observable's value changed as a whole; bit 1 then refreshes only the
    // styling, because the 0x6 mask excludes it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during the pass sets fresh
    // bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
    java.lang.String viewModelEntryName = null;
    RiposteViewModel viewModel = mViewModel;
    ActionCommand viewModelCommand = null;
    boolean javaLangBooleanViewModelSelectedGet = false;
    java.lang.Boolean viewModelSelectedGet = null;
    int viewModelSelectedViewModelColorColor9966668AViewModelColorColorWhite = 0;
    android.graphics.drawable.Drawable nameTextAndroidDrawableBgRiposteTypeButtonNormalNameTextAndroidDrawableBgRiposteTypeButtonSelector = null;
    FBTypeEntry viewModelEntry = null;

    // Example: after setViewModel the flags are 0x2, so both blocks run; if only selected flips
    // later, the flags are 0x1 and only color and background are recomputed.
    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x7L) != 0) {
          if (viewModel != null) {
            // read viewModel.selected
            viewModelSelected = viewModel.getSelected();
          }
          // Registering again on each pass moves the listener to the current viewModel's
          // observable, or drops it when that is null.
          updateRegistration(0, viewModelSelected);


          // A null viewModel or null value leaves the Boolean null, which safeUnbox turns into
          // false, giving the normal background and color_666666 text.
          if (viewModelSelected != null) {
            // read viewModel.selected.get()
            viewModelSelectedGet = viewModelSelected.get();
          }


          // read java.lang.Boolean.valueOf(viewModel.selected.get())
          javaLangBooleanViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
        if((dirtyFlags & 0x7L) != 0) {
          if(javaLangBooleanViewModelSelectedGet) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
          }
        }


          // read viewModel.selected.get() ? @color/white : @color/color_666666
          viewModelSelectedViewModelColorColor9966668AViewModelColorColorWhite = getColorFromResource(mboundView0, ((javaLangBooleanViewModelSelectedGet) ? (com.beizi.ad.R.color.white) : (R.color.color_666666)));
          // read viewModel.selected.get() ? @drawable/bg_riposte_type_button_selector : @drawable/bg_riposte_type_button_normal
          nameTextAndroidDrawableBgRiposteTypeButtonNormalNameTextAndroidDrawableBgRiposteTypeButtonSelector = ((javaLangBooleanViewModelSelectedGet) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_riposte_type_button_selector)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_riposte_type_button_normal)));
        }

        if ((dirtyFlags & 0x6L) != 0) {


          if (viewModel != null) {
            // read viewModel.entry
            viewModelEntry = viewModel.getEntry();
          }


          // A null entry leaves the name null, and that null is what setText receives.
          if (viewModelEntry != null) {
            // read viewModel.entry.getName()
            viewModelEntryName = viewModelEntry.getName();
          }

        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
            // read viewModel.command
            viewModelCommand = viewModel.getCommand();
          }
        }
      }
    }
        // Views are written only after the lock is released, using values computed from this
        // pass's copy of the flags.
        if ((dirtyFlags & 0x7L) != 0) {

          androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, nameTextAndroidDrawableBgRiposteTypeButtonNormalNameTextAndroidDrawableBgRiposteTypeButtonSelector);
          this.mboundView0.setTextColor(viewModelSelectedViewModelColorColor9966668AViewModelColorColorWhite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelEntryName);
          // A null viewModel passes a null command here together with the fixed false argument.
          SelectionBindingAdapter.bind(this.mboundView0, viewModelCommand, false);
        }
  }
}
