// Stand-in for Velocity's CommandSource: whoever runs a command and receives its messages.
package com.velocitypowered.api.command;

import net.kyori.adventure.text.Component;

public interface CommandSource {
    void sendMessage(Component message);
}
