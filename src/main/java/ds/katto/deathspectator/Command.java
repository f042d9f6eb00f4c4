/*
 * Registers an operator-only deathspectator command tree whose on/off subcommands flip the three
 * static flags in CommonClass and whose status subcommand reports them. Each setter first compares
 * the requested value with the current flag. A repeated request therefore changes nothing and gets
 * a red notice instead of the plain confirmation. Every handler returns 1, so callers see success
 * even when the value was already set. Forge finds the class through its event-bus annotation and
 * calls the registration handler when commands are registered.
 */
package ds.katto.deathspectator;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The subscription is static, so Forge registers the class itself rather than an instance, and the
 * handler below must therefore stay static.
 */
@Mod.EventBusSubscriber(modid = Constants.MOD_ID)
public class Command {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The requires check sits on the root literal, so permission level 4 gates every
        // subcommand. Example paths are deathspectator message off and deathspectator status.
        dispatcher.register(
                Commands.literal("deathspectator")
                        .requires(source -> source.hasPermission(4))
                        .then(Commands.literal("on")
                                .executes(context -> setDeathSpectator(context.getSource(), true)))
                        .then(Commands.literal("off")
                                .executes(context -> setDeathSpectator(context.getSource(), false)))
                        .then(Commands.literal("message")
                                .then(Commands.literal("on")
                                        .executes(context -> setMessage(context.getSource(), true)))
                                .then(Commands.literal("off")
                                        .executes(context -> setMessage(context.getSource(), false))))
                        .then(Commands.literal("drop")
                                .then(Commands.literal("on")
                                        .executes(context -> setDrop(context.getSource(), true)))
                                .then(Commands.literal("off")
                                        .executes(context -> setDrop(context.getSource(), false))))
                        .then(Commands.literal("status")
                                .executes(context -> showStatus(context.getSource())))
        );
    }

    /**
     * Sets the main toggle. For example, running on while the flag is already true sends the red
     * already-on notice and leaves the flag untouched.
     */
    private static int setDeathSpectator(CommandSourceStack source, boolean value) {
        if (value == CommonClass.deathSpectatorEnabled) {
            Component message = Component.literal(value ? "Death Spectator is already set to on." : "Death Spectator is already set to off.")
                    .withStyle(style -> style.withColor(TextColor.fromRgb(0xFF5555)));
            // The true argument lets the feedback also go to other operators and the server log,
            // not only to the sender.
            source.sendSuccess(() -> message, true);
            return 1;
        }
        CommonClass.deathSpectatorEnabled = value;
        Component successMessage = Component.literal(value ? "Death Spectator set to on." : "Death Spectator set to off.");
        source.sendSuccess(() -> successMessage, true);
        return 1;
    }

    /**
     * Uses the same compare-then-assign pattern as setDeathSpectator, applied to the message flag.
     */
    private static int setMessage(CommandSourceStack source, boolean value) {
        if (value == CommonClass.deathSpectatorMessage) {
            Component message = Component.literal(value ? "Death message are already set to on." : "Death message are already set to off.")
                    .withStyle(style -> style.withColor(TextColor.fromRgb(0xFF5555)));
            source.sendSuccess(() -> message, true);
            return 1;
        }
        CommonClass.deathSpectatorMessage = value;
        Component successMessage = Component.literal(value ? "Death message set to on." : "Death message set to off.");
        source.sendSuccess(() -> successMessage, true);
        return 1;
    }

    /**
     * Uses the same pattern again, this time for the drop flag.
     */
    private static int setDrop(CommandSourceStack source, boolean value) {
        if (value == CommonClass.deathSpectatorDrop) {
            Component message = Component.literal(value ? "Items dropping is already set to on." : "Items dropping is already set to off.")
                    .withStyle(style -> style.withColor(TextColor.fromRgb(0xFF5555)));
            source.sendSuccess(() -> message, true);
            return 1;
        }
        CommonClass.deathSpectatorDrop = value;
        Component successMessage = Component.literal(value ? "Items dropping set to on." : "Items dropping set to off.");
        source.sendSuccess(() -> successMessage, true);
        return 1;
    }

    /**
     * Builds one multi-line reply that reads each flag for its own line, coloring on green and off
     * red.
     */
    private static int showStatus(CommandSourceStack source) {
        Component deathSpectatorStatus = Component.literal("Death Spectator: ").append(
                Component.literal(CommonClass.deathSpectatorEnabled ? "on" : "off")
                        .withStyle(style -> style.withColor(CommonClass.deathSpectatorEnabled ? TextColor.fromRgb(0x55FF55) : TextColor.fromRgb(0xFF5555)))
        );

        Component messageStatus = Component.literal("Death Message: ").append(
                Component.literal(CommonClass.deathSpectatorMessage ? "on" : "off")
                        .withStyle(style -> style.withColor(CommonClass.deathSpectatorMessage ? TextColor.fromRgb(0x55FF55) : TextColor.fromRgb(0xFF5555)))
        );

        Component dropStatus = Component.literal("Items Drop: ").append(
                Component.literal(CommonClass.deathSpectatorDrop ? "on" : "off")
                        .withStyle(style -> style.withColor(CommonClass.deathSpectatorDrop ? TextColor.fromRgb(0x55FF55) : TextColor.fromRgb(0xFF5555)))
        );

        // The white style on the header is inherited by appended siblings that set no color of
        // their own, such as the separator lines and labels. The on/off words override it with
        // their own colors.
        Component statusMessage = Component.literal("Death Spectator Status:")
                .withStyle(style -> style.withColor(TextColor.fromRgb(0xFFFFFF)))
                .append("\n-------------------------\n")
                .append(deathSpectatorStatus)
                .append("\n")
                .append(messageStatus)
                .append("\n")
                .append(dropStatus)
                .append("\n-------------------------");

        source.sendSuccess(() -> statusMessage, true);
        return 1;
    }
}
