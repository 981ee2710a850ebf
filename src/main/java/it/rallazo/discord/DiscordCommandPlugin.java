/*
 * Registers a /discord proxy command, with the aliases dc and community, once the Velocity proxy
 * finishes starting. Running it sends the caller a short framed chat block with a clickable invite
 * link. The injected ProxyServer is kept only so the init handler can reach the command manager,
 * and nothing is registered before that event fires.
 */
package it.rallazo.discord;

import com.google.inject.Inject;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.proxy.ProxyServer;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.event.HoverEvent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

/**
 * Semplicissimo plugin Velocity che aggiunge il comando /discord
 * per far entrare gli utenti nel Discord ufficiale del server.
 */
@Plugin(
        id = "discordcommand",
        name = "DiscordCommand",
        version = "1.0",
        description = "Comando /discord per StellaCraft",
        authors = {"StellaCraft"}
)
public final class DiscordCommandPlugin {

    private final ProxyServer server;

    // Velocity builds the plugin through Guice and injects the proxy here; the constructor only
    // stores it and leaves registration to the init event.
    @Inject
    public DiscordCommandPlugin(final ProxyServer server) {
        this.server = server;
    }

    // The .plugin(this) call ties the command to this plugin, and a single stateless executor
    // serves all three labels.
    @Subscribe
    public void onProxyInitialize(final ProxyInitializeEvent event) {
        // Registra il comando principale "discord" con alias
        server.getCommandManager().register(
                server.getCommandManager().metaBuilder("discord")
                        .aliases("dc", "community")
                        .plugin(this)
                        .build(),
                new DiscordCommand()
        );
    }

    /**
     * Implementazione del comando.
     */
    private static final class DiscordCommand implements SimpleCommand {

        // Link Discord del server
        private static final String DISCORD_LINK = "https://discord.gg/AbCdEfGh12";

        /**
         * The components are rebuilt on every call. Only the green URL segment carries the click
         * and hover events, so the gray prefix appended before it is not clickable.
         */
        @Override
        public void execute(final Invocation invocation) {
            // The source may be a player or the console; both accept sendMessage because a
            // CommandSource is an Adventure audience.
            final CommandSource source = invocation.source();

            // Titolo
            Component title = Component.text("\u2726 StellaCraft Discord \u2726", NamedTextColor.AQUA)
                    .decorate(TextDecoration.BOLD);

            // Messaggio
            Component message = Component.text(
                    "Entra nel nostro Discord per news, eventi, supporto e per restare aggiornato sul server!",
                    NamedTextColor.WHITE
            );

            // Link cliccabile
            Component link = Component.text("\u279c Clicca qui per entrare: ", NamedTextColor.GRAY)
                    .append(
                            Component.text(DISCORD_LINK, NamedTextColor.GREEN)
                                    .decorate(TextDecoration.BOLD)
                                    .decorate(TextDecoration.UNDERLINED)
                                    .clickEvent(ClickEvent.openUrl(DISCORD_LINK))
                                    .hoverEvent(HoverEvent.showText(
                                            Component.text("Apri il Discord di StellaCraft", NamedTextColor.YELLOW)
                                    ))
                    );

            // Invia tutto in chat
            source.sendMessage(Component.empty());
            // Each sendMessage becomes its own chat line, so this order sets the order the reader
            // sees.
            source.sendMessage(title);
            source.sendMessage(message);
            source.sendMessage(link);
            // The blank lines before and after frame the block and separate it from surrounding
            // chat.
            source.sendMessage(Component.empty());
        }

        /**
         * No permission node is checked, so any source, console included, may run the command.
         */
        @Override
        public boolean hasPermission(final Invocation invocation) {
            // Chiunque può usare il comando
            return true;
        }
    }
}
