/*
 * Bukkit plugin that keeps a list of rule strings under the "rules" config key and serves three
 * commands. "rules" shows one five-rule page to a player, "addrule" appends a rule, and
 * "removerule" deletes one by its 1-based number. Each command reads the list fresh from config,
 * and add and remove write it back, then save and reload the file.
 */
package me.TelneRex.ListeRegles;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ListeRegles extends JavaPlugin{
    public final Logger logger = Logger.getLogger("Minecraft");
    public static ListeRegles plugin;

    
    public void onDisable() {
    PluginDescriptionFile pdfFile = this.getDescription();
    this.logger.info(pdfFile.getName() + " has been disabled.");
    this.saveConfig();
    this.reloadConfig();
    }
    public void onEnable() {
    PluginDescriptionFile pdfFile = this.getDescription();
    this.logger.info(pdfFile.getName() + " Version: " + pdfFile.getVersion() + " has been enabled.");
    this.getConfig().options().copyDefaults(true);
    }
    /**
     * Dispatches on the label as typed, ignoring case, and returns false on every path.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        if (commandLabel.equalsIgnoreCase("rules")){
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only a player can use this command.");
        }
        else {
            Player player = (Player)sender;
            List<String> regle = this.getConfig().getStringList("rules");
            int liste = 0;
            if (args.length == 0){
                liste = 1;
            }
            else{
                try {
                // A non-numeric argument leaves liste at 0, which the check below rejects.
                liste = Integer.parseInt(args[0]);
                } catch (NumberFormatException e) {}
            }
            if (liste < 1){
                player.sendMessage("This page does not exist.");
                return false;
            }
            // Pages hold five rules each; clamp the end of the page to the list size
            int taille = regle.size();
            // With 12 rules, page 2 gives 10 <= 12, so taille becomes 10 and rules 6 to 10 show;
            // page 3 gives 15 > 12, so taille stays 12 and rules 11 to 12 show; page 4 starts at
            // index 15 and prints only the header.
            if ((liste-1)*5+5 <= taille ){taille = (liste-1)*5+5;}
            // Page count is (size-1)/5+1, so 12 rules give 3 pages; max keeps an empty list at one
            // page.
            player.sendMessage(ChatColor.GREEN + "Rules [" + liste + "/" + (Math.max(regle.size()-1, 0)/5+1) + "]");
            for(int i = (liste-1)*5; i < taille; i++){
                player.sendMessage(ChatColor.BLUE + "[" +(i+1)+ "] : "+regle.get(i));
            }
            this.saveConfig();
            this.reloadConfig();
            return false;                 
        }
        }
        else if (commandLabel.equalsIgnoreCase("addrule")){
            List<String> regles = this.getConfig().getStringList("rules");
            if (args.length == 0){
                sender.sendMessage("You forgot to type a rule to add.");
            }
            else{
                String regleAjouter = "";
                for (int i = 0;i<args.length;i++){
                    // Joins the arguments with single spaces, so a multi-word rule is stored as
                    // one entry.
                    regleAjouter += (i > 0 ? " " : "") + args[i];
                }
                regles.add(regleAjouter);
                // The new size is the added rule's 1-based position.
                sender.sendMessage("Rule n°" + regles.size() + " added");
                this.getConfig().set("rules", regles);
                this.saveConfig();
                this.reloadConfig();
                return false;
            }
        }
        else if(commandLabel.equalsIgnoreCase("removerule")){
            List<String> regles = this.getConfig().getStringList("rules");
            int liste;
            
            if (args.length == 0){
                // With no argument the last rule is removed; on an empty list this is -1, but the
                // empty check below answers first.
                liste = regles.size()-1;
            }
            else{
               try {
               // Converts the user's 1-based number to a list index; a non-number becomes -1 so it
               // fails the range check.
               liste = Integer.parseInt(args[0]) - 1;
               } catch (NumberFormatException e) {liste = -1;}
            }
            if (regles.size() == 0){
                sender.sendMessage("The rule list is empty.");
            }
            else if (liste < 0 || liste >= regles.size()){
                sender.sendMessage("This rule does not exist.");
            }
            else{
                regles.remove(liste);
                sender.sendMessage("Rule n°"+ (liste+1) + " removed.");
                this.getConfig().set("rules", regles);
                this.saveConfig();
                this.reloadConfig();
            }
        }
        return false;
    }
}
