/*
 * Tests the deathspectator command tree end to end by registering it into a fresh dispatcher and
 * running command lines as a console-like source. The reply is read back through a callback that
 * keeps only the last message sent. The three CommonClass settings are static and shared by every
 * test, so setUp turns them all on first, and each test checks them directly after its command
 * runs. Colours come from the style of the reply components, and permission is tested with a
 * level-3 source.
 */
package ds.katto.deathspectator;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class CommandTest {

    private Component answer;
    /**
     * JUnit 4 builds a new instance for each test method, so every test starts with an empty
     * dispatcher.
     */
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    @Before
    public void setUp() {
        // These fields are static and tests change them, so without this reset one test's result
        // would depend on which tests ran before it.
        CommonClass.deathSpectatorEnabled = true;
        CommonClass.deathSpectatorMessage = true;
        CommonClass.deathSpectatorDrop = true;
        Command.onRegisterCommands(new RegisterCommandsEvent(dispatcher));
    }

    /**
     * answer holds whatever the last sendSuccess delivered, so a command that sends nothing
     * returns the previous reply, or null if none came yet.
     */
    private Component run(String command) {
        dispatcher.execute(command, new CommandSourceStack(4, message -> answer = message));
        return answer;
    }

    /**
     * Throws NullPointerException for a component with no colour, because a Style starts with a
     * null colour.
     */
    private static int colour(Component component) {
        return component.getStyle().getColor().getValue();
    }

    @Test
    public void onAndOffSetTheSettingAndRefuseTheValueItHasInRed() {
        assertEquals("Death Spectator set to off.", run("deathspectator off").getString());
        assertFalse(CommonClass.deathSpectatorEnabled);
        Component again = run("deathspectator off");
        assertEquals("Death Spectator is already set to off.", again.getString());
        assertEquals(0xFF5555, colour(again));
        assertFalse(CommonClass.deathSpectatorEnabled);
        assertEquals("Death Spectator set to on.", run("deathspectator on").getString());
        assertTrue(CommonClass.deathSpectatorEnabled);
    }

    @Test
    public void messageSetsTheDeathMessageSetting() {
        assertEquals("Death message set to off.", run("deathspectator message off").getString());
        assertFalse(CommonClass.deathSpectatorMessage);
    }

    @Test
    public void dropSetsTheItemsDropSetting() {
        assertEquals("Items dropping set to off.", run("deathspectator drop off").getString());
        assertFalse(CommonClass.deathSpectatorDrop);
    }

    @Test
    public void statusShowsOnInGreenAndOffInRed() {
        CommonClass.deathSpectatorMessage = false;
        Component status = run("deathspectator status");
        assertEquals("Death Spectator Status:\n-------------------------\nDeath Spectator: on\nDeath Message: off\n"
                + "Items Drop: on\n-------------------------", status.getString());
        // These index paths fix the layout of the status reply, so changing how its parts are
        // appended breaks the lookups even when the text stays the same.
        assertEquals(0x55FF55, colour(status.getSiblings().get(1).getSiblings().get(0)));
        assertEquals(0xFF5555, colour(status.getSiblings().get(3).getSiblings().get(0)));
    }

    @Test
    public void aSourceBelowLevelFourCannotUseTheCommand() {
        // Level 3 fails the command's requirement, so the dispatcher finds no node and throws
        // before any setting can change.
        assertThrows(IllegalArgumentException.class,
                () -> dispatcher.execute("deathspectator off", new CommandSourceStack(3, message -> answer = message)));
        assertTrue(CommonClass.deathSpectatorEnabled);
    }
}
