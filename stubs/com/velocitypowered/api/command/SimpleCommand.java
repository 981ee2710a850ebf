// Stand-in for Velocity's SimpleCommand.
package com.velocitypowered.api.command;

public interface SimpleCommand {
    void execute(Invocation invocation);

    /**
     * Abstract here; Velocity's default returns true.
     */
    boolean hasPermission(Invocation invocation);

    interface Invocation {
        CommandSource source();
    }
}
