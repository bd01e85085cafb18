package base.binding.adapter;

/**
 * The view binding adapters (base.binding.adapter.SelectionBindingAdapter) under the name some bindings import.
 */
public class ViewAdapter extends SelectionBindingAdapter {
}
