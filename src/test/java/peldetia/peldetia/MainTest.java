/*
 * Runs the plug-in through the stub server's console lines and checks the printed text for each
 * command and event path. Before each test, a new Server is rooted in a fresh temporary folder; it
 * loads the plug-in from the test class path, enables it and writes the plug-in's config. run()
 * sends lines to Server.line and captures everything printed to System.out. Each assertion
 * compares that capture, including the colour-coded messages and the output of "show", with the
 * expected text.
 */
package peldetia.peldetia;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Server server;

    @Before
    public void start() throws Exception { server = new Server(folder.getRoot(), getClass().getClassLoader()); }

    /**
     * Captures only what the given lines print, so each expected string covers exactly one run
     * call. The console stream is restored after the lines.
     */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        for (String line : lines) server.line(line);
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void startWritesConfigAndKeepsAnEditedOne() throws Exception {
        Path config = folder.getRoot().toPath().resolve("plugins/peldetia/config.yml");
        // The first start wrote the default config, because no file existed yet.
        assertEquals("maxhearts: 10\n", Files.readString(config));
        Files.writeString(config, "maxhearts: 11\n");
        start();
        // The edited limit of 11 hearts is in force after a restart. From the default 20.0 (10
        // hearts), one more heart reaches 11 hearts, which is 22.0.
        assertEquals("o: max health 22.0, inventory []\n", run("join o", "op o", "o /givhearts o 1", "show o"));
        assertEquals("maxhearts: 11\n", Files.readString(config));
    }

    @Test
    public void withdraw() throws Exception {
        // From 10 hearts, withdrawing 11 is refused. Withdrawing 3 leaves 7 hearts (14.0) and one
        // stack of three named stars.
        assertEquals("a: §cInvalid number\na: §cInvalid number\na: §cYou'd have no hearts left\na: max health 14.0, inventory [3 NETHER_STAR §4Heart]\n",
                run("join a", "a /withdraw x", "a /withdraw 0", "a /withdraw 11", "a /withdraw 3", "show a"));
        // A console sender is not a Player, so withdraw rejects it.
        assertEquals("CONSOLE: §4You are not a player\n", run("/withdraw 1"));
    }

    @Test
    public void givhearts() throws Exception {
        // Only the operator's commands take effect. From b's 16.0, two hearts bring it to 20.0,
        // and one more is refused as above the limit.
        assertEquals("o: §cToo high of a number\nb: max health 20.0, inventory []\n",
                run("join o", "op o", "join b", "o /remhearts b 2", "b /givhearts o 1", "o /givhearts b x", "o /givhearts b 2", "o /givhearts b 1", "show b"));
    }

    @Test
    public void remhearts() throws Exception {
        // From 10 hearts, removing 3 leaves 7. Removing 7 would leave none and is refused.
        // Removing 6 then leaves 1 heart, which is 2.0.
        assertEquals("o: §cCan't remove from that number\nb: max health 2.0, inventory []\n",
                run("join o", "op o", "join b", "b /remhearts b 11", "o /remhearts b x", "o /remhearts b 3", "o /remhearts b 7", "o /remhearts b 6", "show b"));
    }

    @Test
    public void killMovesAHeart() throws Exception {
        assertEquals("k drops [1 NETHER_STAR §4Heart]\nv drops []\nv drops []\nv: max health 18.0, inventory []\n",
                run("join v", "join k", "kill k v", "kill v k", "kill v", "show v"));
        // v is brought down to one heart. Its death to k kicks it and records a ban, so the next
        // join prints the ban reason instead of adding v.
        assertEquals("v drops []\nv kicked: v\nv drops []\nv is banned: Not enough hearts\nk: max health 20.0, inventory []\n",
                run("op k", "k /remhearts v 8", "k /remhearts k 1", "kill v v", "kill v k", "join v", "show k"));
    }

    @Test
    public void rightClickRedeemsAHeart() throws Exception {
        // After withdrawing 2 hearts and redeeming one star, a granted heart puts r at the
        // 10-heart limit. The second click is therefore refused and one star stays.
        assertEquals("r: §c§lYou can not gain a heart\nr: max health 20.0, inventory [1 NETHER_STAR §4Heart]\n",
                run("join r", "join o", "op o", "r /withdraw 2", "click r", "o /givhearts r 1", "click r", "show r"));
        // A plain star with no display name goes first. "click r" then targets it, and "click r
        // off" targets the named heart in the second slot.
        Bukkit.getPlayerExact("r").getInventory().add(0, new ItemStack(Material.NETHER_STAR, 1));
        // The plain star is not redeemed. The named heart is redeemed after remhearts makes room,
        // and its emptied stack is pruned.
        assertEquals("r: max health 20.0, inventory [1 NETHER_STAR null]\n", run("click r", "o /remhearts r 1", "click r off", "show r"));
    }
}
