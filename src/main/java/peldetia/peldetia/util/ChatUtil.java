/*
 * Turns & colour codes in a message into Minecraft's chat colour format.
 */
package peldetia.peldetia.util;

import org.bukkit.ChatColor;

public class ChatUtil {
    public static String chat(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
