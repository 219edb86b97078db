// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.List;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    public void setLore(List<String> lore) { this.lore = List.copyOf(lore); }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemMeta meta && key().equals(meta.key());
    }

    @Override
    public int hashCode() { return key().hashCode(); }

    private List<Object> key() { return Arrays.asList(displayName, lore); }
}
