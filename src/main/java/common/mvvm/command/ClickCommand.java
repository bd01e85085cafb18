package common.mvvm.command;

import aam.ecn.command.Command;

/**
 * The click command under the name FragmentMySeekResultBindingImpl writes out in full;
 * {@link aam.ecn.command.ActionCommand} is one.
 */
public interface ClickCommand<T> extends Command {
}
