package aam.ecn.observable

import androidx.databinding.ObservableField

/** The observable state of a collection row (item_k_plot_collection): its label. */
class ObservableString @JvmOverloads constructor(value: String? = "") : ObservableField<String>(value)
