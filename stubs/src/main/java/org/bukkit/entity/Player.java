// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private double maxHealth = 20;
    private boolean op;
    private Player killer;

    public Player(String name) { super(name); }

    public Player getKiller() { return killer; }

    public void setKiller(Player killer) { this.killer = killer; }

    public boolean isOp() { return op; }

    public void setOp(boolean op) { this.op = op; }

    public double getMaxHealth() { return maxHealth; }

    public void setMaxHealth(double maxHealth) {
        if (maxHealth <= 0) throw new IllegalArgumentException("Max health must be greater than 0");
        this.maxHealth = maxHealth;
    }

    public PlayerInventory getInventory() {
        inventory.removeIf(stack -> stack.getAmount() < 1);
        return inventory;
    }

    /**
     * The message goes to standard output; Bukkit shows it on the client's disconnect screen.
     */
    public void kickPlayer(String message) {
        System.out.println(getName() + " kicked: " + message);
        Bukkit.getServer().players.remove(getName());
    }
}
