// Stand-in for Velocity's proxy: loads one plug-in, then runs each line of standard input as a console command.
package com.velocitypowered.api.proxy;

import com.google.inject.Guice;
import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;

/**
 * Velocity's ProxyServer is an interface; here it is a class.
 */
public final class ProxyServer {
    private final CommandManager commandManager = new CommandManager();

    public CommandManager getCommandManager() {
        return commandManager;
    }

    // Creates the plug-in through Guice with this proxy bound, then calls its @Subscribe methods.
    public void load(final Class<?> pluginClass) throws Exception {
        final Object plugin = Guice.createInjector(binder -> binder.bind(ProxyServer.class).toInstance(this))
                .getInstance(pluginClass);
        for (final Method method : pluginClass.getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                // Each @Subscribe method gets a ProxyInitializeEvent whatever its parameter;
                // Velocity passes events only to handlers of their type.
                method.invoke(plugin, new ProxyInitializeEvent());
            }
        }
    }

    public static void main(final String[] args) throws Exception {
        final ProxyServer proxy = new ProxyServer();
        proxy.load(Class.forName(args[0]));
        final CommandSource console = message -> System.out.println(GsonComponentSerializer.gson().serialize(message));
        final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!proxy.commandManager.execute(console, line)) {
                System.out.println("Unknown command");
            }
        }
    }
}
