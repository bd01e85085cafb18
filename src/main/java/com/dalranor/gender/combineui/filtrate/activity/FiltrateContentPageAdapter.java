/*
 * RecyclerView adapter for filtered content pages, using the library binding adapter as is.
 */
package com.dalranor.gender.combineui.filtrate.activity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public final class FiltrateContentPageAdapter extends BindingRecyclerViewAdapter<Object>{
}
