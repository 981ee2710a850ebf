// Stand-in for Velocity's CommandMeta: the names a command answers to.
package com.velocitypowered.api.command;

import java.util.ArrayList;
import java.util.List;

public final class CommandMeta {
    final List<String> aliases;

    private CommandMeta(final List<String> aliases) {
        this.aliases = aliases;
    }

    public static final class Builder {
        private final List<String> aliases = new ArrayList<>();

        Builder(final String alias) {
            aliases.add(alias);
        }

        public Builder aliases(final String... more) {
            aliases.addAll(List.of(more));
            return this;
        }

        /**
         * Ignores the plugin here; Velocity records it as the command's owner.
         */
        public Builder plugin(final Object plugin) {
            return this;
        }

        public CommandMeta build() {
            return new CommandMeta(List.copyOf(aliases));
        }
    }
}
