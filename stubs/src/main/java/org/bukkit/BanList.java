// Server API stand-in.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;

public class BanList extends HashMap<String, String> {
    public enum Type { NAME }

    /**
     * Expiry and source are dropped here; Bukkit keeps them in the ban entry.
     */
    public void addBan(String target, String reason, Date expires, String source) { put(target, reason); }
}
