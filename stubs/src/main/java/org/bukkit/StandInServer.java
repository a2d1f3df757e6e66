// Stand-in for a Minecraft server that runs the plug-in named in plugin.yml.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        Map<String, Object> yaml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getConstructor().newInstance();
        plugin.init(new PluginDescriptionFile(yaml));
        plugin.onEnable();
        Player player = message -> System.out.println("player: " + message);
        CommandSender console = message -> System.out.println("console: " + message);
        Scanner input = new Scanner(System.in);
        for (String line; input.hasNextLine() && !(line = input.nextLine()).equals("stop");) {
            CommandSender sender = line.startsWith("/") ? player : console;
            String[] words = line.substring(sender == player ? 1 : 0).split(" ");
            if (!((Map<?, ?>) yaml.get("commands")).containsKey(words[0])) {
                sender.sendMessage("Unknown command.");
                continue;
            }
            try {
                // Each call gets a new, empty Command, unlike Bukkit, which passes the plug-in's
                // registered command object.
                plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch (RuntimeException e) {
                sender.sendMessage("An internal error occurred.");
            }
        }
        plugin.onDisable();
    }
}
