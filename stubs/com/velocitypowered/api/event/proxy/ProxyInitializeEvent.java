// Stand-in for Velocity's ProxyInitializeEvent: sent once the proxy has started.
package com.velocitypowered.api.event.proxy;

public final class ProxyInitializeEvent {
}
