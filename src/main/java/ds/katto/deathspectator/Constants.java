/*
 * Shared identifiers: the id links event subscriptions to this mod, and the logger takes the
 * display name.
 */
package ds.katto.deathspectator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "deathspectator";
    public static final String MOD_NAME = "DeathSpectator";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
