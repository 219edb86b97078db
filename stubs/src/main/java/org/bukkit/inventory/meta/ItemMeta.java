// Server API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    /**
     * A null list throws here, since List.copyOf rejects it; Bukkit accepts null to clear the
     * lore.
     */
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
        return other instanceof ItemMeta meta && Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore);
    }
}
