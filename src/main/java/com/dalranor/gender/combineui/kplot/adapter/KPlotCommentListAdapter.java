/*
 * Adds a filter popup to comment rows on top of the default data-binding adapter. Each bind gives
 * the row's filter button a click listener for that row's CommentItem. The click opens a
 * FilterPopup below the button. Picking an option closes the popup and posts a FilterEvent on
 * RxBus, so subscribers elsewhere receive the choice instead of this adapter.
 */
package com.dalranor.gender.combineui.kplot.adapter;

import aam.ecn.bus.RxBus;
import aam.ecn.Events.FilterEvent;
import aam.ecn.popup.FilterPopup;
import aam.ecn.display.DensityUtils;
import aam.ecn.ViewModels.CommentItem;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.magiccity.dragon.qxsp.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class KPlotCommentListAdapter extends BindingRecyclerViewAdapter {

    public Context context;

    /**
     * Holds only the most recently opened popup; each click replaces it with a new one.
     */
    public FilterPopup filterPopup;

    public KPlotCommentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        CommentItem commentItem = (CommentItem) item;
        // The listener is set again on every bind, so a recycled row always opens the popup for
        // its current item.
        binding.getRoot().findViewById(R.id.rl_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup = new FilterPopup(context, commentItem);
                // The popup is shifted 35 dp left of the button's left edge, converted to pixels
                // by DensityUtils.dp, with no vertical offset.
                filterPopup.showAsDropDown(v, DensityUtils.dp(-35.0F), 0);
                filterPopup.setOnItemSelectedListener(new FilterPopup.AdBannerHelper() {
                    @Override
                    public void onItemSelected(CommentItem item, int position) {
                        // The popup is closed before the event is posted, so subscribers run after
                        // it is gone.
                        filterPopup.dismiss();
                        RxBus.getInstance().post(new FilterEvent(
                                item, position
                        ));
                    }
                });
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
