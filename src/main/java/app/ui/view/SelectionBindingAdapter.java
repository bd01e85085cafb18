package app.ui.view;

/**
 * The view binding adapters (base.binding.adapter.SelectionBindingAdapter) under the name a binding writes out in full.
 */
public class SelectionBindingAdapter extends base.binding.adapter.SelectionBindingAdapter {
}
