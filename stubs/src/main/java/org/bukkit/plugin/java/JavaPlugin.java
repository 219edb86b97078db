// Server API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final Server server = Bukkit.getServer();

    /**
     * Casts the server's one stored plugin, whereas Bukkit finds the plugin through the class's
     * loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(Bukkit.getServer().plugin); }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public Command getCommand(String name) { return server.commands.get(name); }

    @Override
    public FileConfiguration getConfig() { return server.config; }

    public void saveConfig() { server.config.save(); }
}
