// Stand-in for the server: loads the plug-in that plugin.yml names, enables it and runs console lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final FileConfiguration config;
    public final JavaPlugin plugin;
    final BanList bans = new BanList();
    private final PluginManager pluginManager = new PluginManager();

    public Server(File root, ClassLoader loader) throws Exception {
        Bukkit.server = this;
        Yaml yaml = new Yaml();
        Map<String, Object> description = yaml.load(loader.getResourceAsStream("plugin.yml"));
        File file = new File(root, "plugins/" + description.get("name") + "/config.yml");
        config = new FileConfiguration(file, file.exists() ? yaml.load(Files.readString(file.toPath())) : null, yaml.load(loader.getResourceAsStream("config.yml")));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command((String) name));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        // Only onEnable is called; Bukkit calls onLoad first.
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void line(String line) throws Exception {
        String[] words = line.trim().split(" +");
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "join" -> {
                if (bans.containsKey(words[1])) System.out.println(words[1] + " is banned: " + bans.get(words[1]));
                else players.put(words[1], new Player(words[1]));
            }
            case "op" -> player.setOp(true);
            case "kill" -> {
                player.setKiller(words.length > 2 ? players.get(words[2]) : null);
                PlayerDeathEvent death = new PlayerDeathEvent(player, new ArrayList<>(player.getInventory()));
                player.getInventory().clear();
                pluginManager.callEvent(death);
                System.out.println(words[1] + " drops " + death.getDrops());
            }
            // The action is always RIGHT_CLICK_AIR; Bukkit reports the real action.
            case "click" -> pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().stream().skip(words.length - 2).findFirst().orElse(null)));
            case "show" -> System.out.println(words[1] + ": max health " + player.getMaxHealth() + ", inventory " + player.getInventory());
            default -> {
                int at = words[0].startsWith("/") ? 0 : 1;
                CommandSender sender = at == 0 ? new CommandSender("CONSOLE") : players.get(words[0]);
                Command command = commands.get(words[at].substring(1));
                command.execute(sender, command.getName(), Arrays.copyOfRange(words, at + 1, words.length));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                if (!line.isBlank()) server.line(line);
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
