// Stand-in for Velocity's @Plugin: the plug-in's description.
package com.velocitypowered.api.plugin;

public @interface Plugin {
    String id();

    String name();

    String version();

    String description();

    String[] authors();
}
