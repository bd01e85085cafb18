package aam.ecn.command;

/**
 * An action with no argument, run by a bound view's click.
 */
public interface BindingAction {
    void call();
}
