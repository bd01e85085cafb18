/*
 * Binds a KPlotDetailViewModel to the error-code dialog: on each pass it hands the model's title
 * and message commands to ViewAdapter.bindSelected for two tagged TextViews. No observable fields
 * are watched, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) cause a refresh.
 */
package com.dalranor.gender.databinding;

import aam.ecn.command.BindingCommand;
import base.binding.adapter.ViewAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.magiccity.dragon.qxsp.R;

public class DialogKPlotAderrorCodeBindingImpl extends DialogKPlotAderrorCodeBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;



    // tv_message and ll are found by id into slots 3 and 4, which become the inherited messageText
    // and llContainer; slots 0 to 2 hold the tagged root and the two text views bound here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.ll, 4);;
  }

  // views
  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText2;

  public DialogKPlotAderrorCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogKPlotAderrorCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing is registered through updateRegistration, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        );
    this.llContainer2 = (LinearLayout) bindings[0];
    this.llContainer2.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.messageText2 = (TextView) bindings[2];
    this.messageText2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside mask 0x3, so a full invalidation rebinds both commands.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the binding id of the view model variable
    if (5 == variableId) {
      setViewModel((com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 also falls inside 0x3, so either bit rebinds both text views.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so that bits set during this pass trigger a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand viewModelMessageCommand = null;
    BindingCommand viewModelTitleCommand = null;
    com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model both commands stay null, and null is what bindSelected receives.
      if (viewModel != null) {
        viewModelMessageCommand = viewModel.getMessageCommand();
        viewModelTitleCommand = viewModel.getTitleCommand();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The title command goes to the view in slot 1 and the message command to slot 2, not to the
      // inherited messageText.
      ViewAdapter.bindSelected(this.titleText, viewModelTitleCommand, false);
      ViewAdapter.bindSelected(this.messageText2, viewModelMessageCommand, false);
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
