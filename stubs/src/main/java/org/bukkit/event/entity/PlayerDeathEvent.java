// Server API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Only the entity and the drops are carried; Bukkit's event also has a death message and keep
 * flags.
 */
public record PlayerDeathEvent(Player getEntity, List<ItemStack> getDrops) {}
