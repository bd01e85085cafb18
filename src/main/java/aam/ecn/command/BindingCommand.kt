package aam.ecn.command

/**
 * Command bound to a view: run by the view binding adapters, either with no value (a click) or with
 * one (e.g. the changed text).
 */
open class BindingCommand<T>(private val consumer: ((T) -> Unit)?) : Command {

    private var action: BindingAction? = null

    constructor(action: BindingAction) : this(null) {
        this.action = action
    }

    /** Runs the action; a one-argument command gets Unit, as its click carries no value. */
    @Suppress("UNCHECKED_CAST")
    override fun execute() {
        val a = action
        if (a != null) {
            a.call()
        } else {
            consumer?.invoke(Unit as T)
        }
    }

    fun execute(parameter: T) {
        val a = action
        if (a != null) {
            a.call()
        } else {
            consumer?.invoke(parameter)
        }
    }
}
