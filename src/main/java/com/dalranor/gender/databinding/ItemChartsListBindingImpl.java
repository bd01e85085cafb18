/*
 * Binds one ranked-list row to its chart item view model without observing any field: the super
 * constructor is given 0 slots and onFieldChange always returns false. Only setItem (bit 0x1) and
 * invalidateAll (bit 0x2) mark the row dirty. executeBindings then copies the command, rank,
 * title, subtitle, score, cover address and top flag onto the tagged views in one pass. Later
 * changes inside the item model reach the views only when setItem or invalidateAll runs again.
 */
package com.dalranor.gender.databinding;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.magiccity.dragon.qxsp.R;

/**
 * Binds one ranked video of a chart: cover, place, title, details and score; a tap opens it.
 */
public class ItemChartsListBindingImpl extends ItemChartsListBinding  {

    /**
     * Both null, so all seven views are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemChartsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views: the root, the container, the cover image and four text views at
        // indexes 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChartsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, which matches the empty onFieldChange below.
        super(bindingComponent, root, 0
            , (com.dalranor.gender.widget.image.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the first full pass, because executeBindings tests the
                // combined mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false.
        if (5 == variableId) {
            setItem((common.mvvm.charts.ChartsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable common.mvvm.charts.ChartsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // setItem does not compare the new item with the old one, so setting the same item
            // again still rebinds the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: with zero slots no observable can report a change, so every
        // call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem arriving mid-pass is kept for
            // the next rebind.
            mDirtyFlags = 0;
        }
        common.mvvm.charts.ChartsItemViewModel item = mItem;
        // Every change re-reads the whole view model: the rows are small.
        if ((dirtyFlags & 0x3L) != 0) {
            aam.ecn.command.ActionCommand itemCommand = null;
            java.lang.String itemRank = null;
            java.lang.String itemTitle = null;
            java.lang.String itemSubtitle = null;
            java.lang.String itemScore = null;
            java.lang.String itemEntityVod_pic = null;
            boolean itemTop = false;
            // With a null item every local keeps its default: texts and command are bound as null,
            // the image loader gets a null address and the rank view is deselected.
            if (item != null) {
                itemCommand = item.getCommand();
                itemRank = item.getRank();
                itemTitle = item.getTitle();
                itemSubtitle = item.getSubtitle();
                itemScore = item.getScore();
                itemEntityVod_pic = item.getEntity().getVod_pic();
                itemTop = item.getTop();
            }
            // The command is bound to the root layout, so the row as a whole carries it.
            base.binding.adapter.SelectionBindingAdapter.bindCommand(this.mboundView0, itemCommand, false);
            aam.ecn.image.ImageBindingAdapters.loadImage(this.image, itemEntityVod_pic, R.drawable.ic_common_video_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRank);
            // The selected state mirrors the top flag and is set on every pass, so a reused row
            // that was top is cleared when its new item is not.
            this.mboundView3.setSelected(itemTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
