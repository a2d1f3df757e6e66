// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public class ChatColor {
    public static final String GREEN = "§a";
    public static final String BLUE = "§9";
}
