/*
 * Bukkit plugin entry point: on enable it builds the shared heart item, registers the death and
 * right-click listener, binds the withdraw, givhearts and remhearts commands to their executors,
 * and writes default config values to disk.
 */
package peldetia.peldetia;

import peldetia.peldetia.commands.cmdManager;
import peldetia.peldetia.events.eventManager;
import peldetia.peldetia.item.itemManager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    FileConfiguration config = getConfig();

    @Override
    public void onEnable() {
        // Must run before the listener and commands are registered, since both read
        // itemManager.heart and would see null otherwise.
        itemManager.init();

        getServer().getPluginManager().registerEvents(new eventManager(), this);
        getCommand("withdraw").setExecutor(new cmdManager()); //register command
        getCommand("givhearts").setExecutor(new cmdManager());
        getCommand("remhearts").setExecutor(new cmdManager());
        //Config things
        config.options().copyDefaults(true);
        // With copyDefaults on, saving writes any bundled default keys missing from config.yml
        // into the file.
        saveConfig();

    }

    @Override
    public void onDisable() {
    }

    public FileConfiguration getConfigFile(){
        return config;
    }

}
