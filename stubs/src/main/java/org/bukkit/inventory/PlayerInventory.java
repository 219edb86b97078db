// Server API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<ItemStack> {
    /**
     * This merges without a stack-size cap and returns nothing; Bukkit caps stacks and returns the
     * leftovers.
     */
    public void addItem(ItemStack item) {
        for (ItemStack stack : this) {
            if (stack.isSimilar(item)) {
                stack.setAmount(stack.getAmount() + item.getAmount());
                return;
            }
        }
        add(item.asQuantity(item.getAmount()));
    }
}
