package aam.ecn.block

/**
 * Base of a row in a multi-type list: built with the page's view model; [type] is what the list
 * picks the row's layout by.
 */
open class BlockItem<VM>(viewModel: VM, val type: String = "") {

    fun getViewType(): String = type
}
