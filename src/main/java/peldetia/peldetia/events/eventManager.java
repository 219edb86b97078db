/*
 * Bukkit listener that moves hearts between players. A kill by another player costs the victim one
 * heart (two health points) and gives it to the killer, and right-clicking a heart item redeems it
 * for one heart. Both handlers read maxhearts from the plugin config on each event, so edited
 * values apply without re-registering. The heart item comes from itemManager, which must be
 * initialised first.
 */
package peldetia.peldetia.events;

import peldetia.peldetia.Main;
import peldetia.peldetia.item.itemManager;
import peldetia.peldetia.util.ChatUtil;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class eventManager implements Listener {

    /**
     * Resolved once, when the class first loads; that happens during onEnable, when the listener
     * is built.
     */
    private static Plugin plugin = Main.getPlugin(Main.class);
    @EventHandler
    public static void death(PlayerDeathEvent e){
        FileConfiguration config = plugin.getConfig();
        // The killer grows only while below this value: with maxhearts 10, a killer at 18 health
        // rises to 20, but one at 20 does not.
        int maxhearts = (config.getInt("maxhearts") * 2)-1;

        Player player = e.getEntity();
        Player killer = player.getKiller();

        // Only deaths with a player killer other than the victim change anyone's max health.
        if (killer != null && killer != player){ //if killer exists
            // A victim at one heart or less is name-banned with no expiry and kicked, instead of
            // losing the heart.
            if (player.getMaxHealth() <= 2){
                Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), "Not enough hearts", null, null);
                player.kickPlayer(player.getName());
            }
            else {
                player.setMaxHealth(player.getMaxHealth() - 2);
            }

            if (killer.getMaxHealth() < maxhearts ){
                killer.setMaxHealth(killer.getMaxHealth() + 2);
            }
            else {
                // At the cap the heart drops as an item with the victim's items instead.
                e.getDrops().add(itemManager.heart);
            }

        }
    }

    @EventHandler(priority = EventPriority.HIGH)
    public static void rightClick(PlayerInteractEvent event){
        FileConfiguration config = plugin.getConfig();
        int maxhearts = config.getInt("maxhearts") * 2;

        Player player = event.getPlayer();
        if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
            // Matching is by item meta, not by the whole stack, so a stack of any size matches,
            // but a renamed heart does not.
            if (event.getItem() != null && event.getItem().getItemMeta().equals(itemManager.heart.getItemMeta())){
                if (player.getMaxHealth() < (maxhearts)){
                    player.setMaxHealth(player.getMaxHealth() + 2);
                    // Consumes one item from the clicked stack, and only when a heart was actually
                    // gained.
                    event.getItem().setAmount(event.getItem().getAmount() - 1);
                }
                else {
                    player.sendMessage(ChatUtil.chat("&c&lYou can not gain a heart"));
                }

            }
        }
    }
}
