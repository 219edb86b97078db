/*
 * Builds and holds the heart item template: a nether star with a red display name and a one-line
 * lore. Commands hand out copies of it, and the listener compares items against its meta.
 */
package peldetia.peldetia.item;

import java.util.ArrayList;
import java.util.List;

import peldetia.peldetia.util.ChatUtil;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class itemManager {
    /**
     * Stays null until init runs.
     */
    public static ItemStack heart;

    public static void init() {
        heart();
    }

    private static void heart() {
        ItemStack item = new ItemStack(Material.NETHER_STAR, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatUtil.chat("&4Heart"));
        List<String> lore = new ArrayList<>();
        lore.add(ChatUtil.chat("&c&lRight Click&r &cto claim the heart"));
        meta.setLore(lore);
        item.setItemMeta(meta);

        heart = item;
    }

}
