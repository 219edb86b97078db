/*
 * Handles three player-only commands that trade max health in steps of two health points, which is
 * one heart. withdraw turns the sender's own hearts into heart items, while givhearts and
 * remhearts let an operator raise or lower an online target's max health. The config's maxhearts
 * is read on every call and doubled into health points, but only givhearts uses it as a cap.
 * Non-player senders are refused, bad input gets a coloured chat message, and every path returns
 * true, so Bukkit never prints a usage line.
 */
package peldetia.peldetia.commands;

import peldetia.peldetia.Main;
import peldetia.peldetia.item.itemManager;
import peldetia.peldetia.util.ChatUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class cmdManager implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatUtil.chat("&4You are not a player"));
            return true;
        }
        Player player = (Player) sender;
        Plugin plugin = Main.getPlugin(Main.class);
        FileConfiguration config = plugin.getConfig();
        // maxhearts is counted in hearts, so doubling gives the health cap: 10 becomes 20.
        int maxhearts = config.getInt("maxhearts") * 2;
            if (cmd.getName().equalsIgnoreCase("withdraw") && args.length >= 1 && args[0].length() >= 1){
                int number;
                try {
                    number = Integer.parseInt(args[0]);
                } catch (NumberFormatException ex) {
                    player.sendMessage(ChatUtil.chat("&cInvalid number"));
                    return true;
                }

                // Zero and negative counts are refused.
                if (number < 1){
                    player.sendMessage(ChatUtil.chat("&cInvalid number"));
                }
                else if (number * 2L > player.getMaxHealth()){
                    player.sendMessage(ChatUtil.chat("&cYou'd have no hearts left"));
                }
                else if(number * 2L < player.getMaxHealth()) {
                    player.getInventory().addItem(itemManager.heart.asQuantity(number));
                    player.setMaxHealth(player.getMaxHealth() - (number * 2));
                }

            }
            // For the admin commands, args[0] is the target's exact online name; with no match it
            // is null and both branches are skipped.
            Player onlinePlayer = args.length >= 1 ? Bukkit.getPlayerExact(args[0]) : null; //getting player from command
            // The regex allows an optional minus and at most nine digits, so the parseInt below
            // cannot throw or overflow an int.
            if(cmd.getName().equalsIgnoreCase("givhearts") && player.isOp() && onlinePlayer != null && args.length >= 2 && args[1].matches("-?\\d{1,9}")){
                int number = Integer.parseInt(args[1]);

                // The check is in health points: a target at 16 given 2 hearts reaches 20, which
                // is allowed when maxhearts is 10.
                if (number * 2 + onlinePlayer.getMaxHealth() <= maxhearts){
                    onlinePlayer.setMaxHealth(onlinePlayer.getMaxHealth() + (number * 2));
                }
                else if (number * 2 + onlinePlayer.getMaxHealth() > maxhearts){
                    player.sendMessage(ChatUtil.chat("&cToo high of a number"));
                }

            }
            if(cmd.getName().equalsIgnoreCase("remhearts") && player.isOp() && onlinePlayer != null && args.length >= 2 && args[1].matches("-?\\d{1,9}")){
                int number = Integer.parseInt(args[1]); //getting number from command

                // The result must stay above zero: at 20 health, removing 10 hearts is refused and
                // removing 9 leaves 2.
                if (onlinePlayer.getMaxHealth() - (number * 2) > 0){ //prevents taken away too many hearts
                    onlinePlayer.setMaxHealth(onlinePlayer.getMaxHealth() - (number * 2));
                }
                else if (onlinePlayer.getMaxHealth() - (number * 2) <= 0){
                    player.sendMessage(ChatUtil.chat("&cCan't remove from that number"));
                }
            }
        return true;
    }
}
