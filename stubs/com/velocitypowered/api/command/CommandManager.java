// Stand-in for Velocity's CommandManager: keeps commands by name and runs typed lines.
package com.velocitypowered.api.command;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CommandManager {
    private final Map<String, SimpleCommand> commands = new HashMap<>();

    public CommandMeta.Builder metaBuilder(final String alias) {
        return new CommandMeta.Builder(alias);
    }

    public void register(final CommandMeta meta, final SimpleCommand command) {
        meta.aliases.forEach(alias -> commands.put(alias.toLowerCase(Locale.ROOT), command));
    }

    // Runs the command that the line's first word names, if the source may; answers whether one ran.
    public boolean execute(final CommandSource source, final String line) {
        final SimpleCommand command = commands.get(line.trim().split("\\s+")[0].toLowerCase(Locale.ROOT));
        final SimpleCommand.Invocation invocation = () -> source;
        if (command == null || !command.hasPermission(invocation)) {
            return false;
        }
        command.execute(invocation);
        return true;
    }
}
