package aam.ecn.command

/**
 * The click command of the view models. It is also each name the bindings type a command with.
 */
open class ActionCommand<T> : BindingCommand<T>, ClickCommand<T>, SelectionCommand<T>, ViewCommand<T>,
    AdSource<T>, ObservableString<T>, common.mvvm.command.ClickCommand<T> {
    constructor(consumer: (T) -> Unit) : super(consumer)
    constructor(action: BindingAction) : super(action)
}
