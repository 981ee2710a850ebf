/*
 * Loads the plug-in into the stub proxy and, for three lines differing in command name, case and
 * trailing words, checks that five components are sent: blank first and last, and a fourth whose
 * first child opens the invite link.
 */
package it.rallazo.discord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velocitypowered.api.proxy.ProxyServer;
import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.event.ClickEvent;
import org.junit.Test;

public class DiscordCommandPluginTest {
    @Test
    public void everyNameSendsTheBlockWithTheLink() throws Exception {
        final ProxyServer proxy = new ProxyServer();
        proxy.load(DiscordCommandPlugin.class);
        for (final String line : new String[] {"discord", "DC anything", "community now"}) {
            final List<Component> sent = new ArrayList<>();
            // Records each sent component; true means an alias matched and permission passed.
            assertTrue(proxy.getCommandManager().execute(sent::add, line));
            assertEquals(5, sent.size());
            assertEquals(Component.empty(), sent.get(0));
            assertEquals(Component.empty(), sent.get(4));
            assertEquals(ClickEvent.openUrl("https://discord.gg/AbCdEfGh12"),
                    sent.get(3).children().get(0).clickEvent());
        }
    }
}
