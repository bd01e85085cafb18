package aam.ecn.command;

/**
 * What the view binding adapters run on a click: every command type of the bindings is one.
 */
public interface Command {
    void execute();
}
