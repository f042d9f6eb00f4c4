// Stand-in for a Minecraft server with Forge: loads the mod, runs typed commands as the console.
import com.mojang.brigadier.CommandDispatcher;
import ds.katto.deathspectator.Command;
import ds.katto.deathspectator.DeathSpectator;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.event.RegisterCommandsEvent;

import java.util.Scanner;

public class Server {

    public static void main(String[] args) {
        // Only the mod constructor and command registration run here; no other Forge events fire.
        new DeathSpectator();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        Command.onRegisterCommands(new RegisterCommandsEvent(dispatcher));
        CommandSourceStack console = new CommandSourceStack(4, message -> System.out.println(message.getString()));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            try {
                dispatcher.execute(input.nextLine(), console);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
