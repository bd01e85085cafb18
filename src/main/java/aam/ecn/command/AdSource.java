package aam.ecn.command;

/**
 * The click command under the name some bindings type it with; {@link ActionCommand} is one.
 */
public interface AdSource<T> extends Command {
}
