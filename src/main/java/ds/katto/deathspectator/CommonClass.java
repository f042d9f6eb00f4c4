/*
 * Holds the three mod-wide toggles, all starting on, that the command handlers read and change.
 */
package ds.katto.deathspectator;

public class CommonClass {

    public static boolean deathSpectatorEnabled = true;
    public static boolean deathSpectatorMessage = true;
    public static boolean deathSpectatorDrop = true;

    public static void init() {

    }
}
