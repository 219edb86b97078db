// Server API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public ItemMeta getItemMeta() { return meta.clone(); }

    public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

    public ItemStack asQuantity(int amount) {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta;
        return copy;
    }

    /**
     * A null argument throws here, while Bukkit's isSimilar returns false.
     */
    public boolean isSimilar(ItemStack other) { return type == other.type && meta.equals(other.meta); }

    @Override
    public String toString() { return amount + " " + type + " " + meta.getDisplayName(); }
}
