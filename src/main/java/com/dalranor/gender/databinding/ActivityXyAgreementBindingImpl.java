/*
 * Binds an XYAgreementViewModel to the agreement layout, whose action bar is a nested
 * ActionbarBackTopBinding. The only value it pushes is viewModel.toolbar, which goes to the nested
 * binding's setViewModel. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the nested binding so it stays in step with this one. The dirty bits are 0x1 for a
 * nested binding change, 0x2 for a new view model and 0x4 for everything.
 */
package com.dalranor.gender.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.magiccity.dragon.qxsp.R;

public class ActivityXyAgreementBindingImpl extends ActivityXyAgreementBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Four binding slots; the root in slot 0 includes actionbar_back_top, and the binding for that
    // layout goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"actionbar_back_top"}, 
      new int[] {1}, 
      new int[] {R.layout.actionbar_back_top});


    // The progress bar and web view are found by id and placed in slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar1, 2);
    sViewsWithIds.put(R.id.webView, 3);;
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityXyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityXyAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field, id 0, for the nested action bar binding.
    super(bindingComponent, root, 1
        , (ActionbarBackTopBinding) bindings[1]
        , (ProgressBar) bindings[2]
        , (WebView) bindings[3]
        );
    // Links the nested binding to this one, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.actionbar);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Also marks the nested binding fully dirty, because its views are refreshed through
    // executeBindingsOn in executeBindings.
    actionbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here too.
    if (actionbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the binding id of the view model variable
    if (5 == variableId) {
      setViewModel((com.dalranor.gender.combineui.own.xy.viewmodel.XYAgreementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dalranor.gender.combineui.own.xy.viewmodel.XYAgreementViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x2 falls inside mask 0x6, so the next pass hands the new toolbar model to the action
        // bar.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.actionbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Reached for local field 0, the nested action bar binding.
        return onChangeActionbar((ActionbarBackTopBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeActionbar(ActionbarBackTopBinding Actionbar, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalranor.gender.combineui.own.xy.viewmodel.XYAgreementViewModel viewModel = mViewModel;
    com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel viewModelToolbar = null;

    // 0x6 is the new view model 0x2 plus the full refresh 0x4; a null view model leaves
    // viewModelToolbar null, and that null is still passed on.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        viewModelToolbar = viewModel.toolbar;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.actionbar.setViewModel(viewModelToolbar);
    }
    // Runs on every pass so the nested binding carries out its own pending bindings even when no
    // bit is set here.
    executeBindingsOn(this.actionbar);
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
