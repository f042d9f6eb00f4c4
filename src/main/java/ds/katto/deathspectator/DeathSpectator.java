/*
 * Registers the mod with Forge; constructing it calls CommonClass.init.
 */
package ds.katto.deathspectator;

import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class DeathSpectator {

    public DeathSpectator() {
        CommonClass.init();
    }
}
