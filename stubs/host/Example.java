// The start: loads the mod, runs a cogwheel of each material and Create's own, prints the goggles.
package host;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.welvotra.morecogwheels.CogMaterial;
import dev.welvotra.morecogwheels.MCBlocks;
import dev.welvotra.morecogwheels.MoreCogwheels;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Example {
    public static void main(String[] args) throws Exception {
        Path configDir = Path.of(args[0]);
        float rpm = Float.parseFloat(args[1]);
        float load = Float.parseFloat(args[2]);

        Host.load(MoreCogwheels.class);
        Host.loadConfigs(configDir);
        System.out.println("Config: " + configDir.resolve("morecogwheels-server.toml"));
        Host.login(new ServerPlayer());

        List<BlockEntry<?>> cogwheels = new ArrayList<>();
        for (CogMaterial material : CogMaterial.values()) {
            cogwheels.add(MCBlocks.COGWHEELS.get(material));
        }
        cogwheels.add(AllBlocks.COGWHEEL);

        Level level = new Level(false);
        List<KineticBlockEntity> placed = new ArrayList<>();
        for (int i = 0; i < cogwheels.size(); i++) {
            BlockPos pos = new BlockPos(2 * i, 0, 0);
            level.setBlock(pos, cogwheels.get(i).getDefaultState());
            KineticBlockEntity be = (KineticBlockEntity) level.getBlockEntity(pos);
            be.setSpeed(rpm);
            be.updateFromNetwork(Math.max(load, 1), load, cogwheels.size());
            placed.add(be);
        }
        for (int tick = 0; tick < 60; tick++) {
            level.tick();
        }

        System.out.println("After 60 ticks at " + rpm + " RPM with a network load of " + load + " SU:");
        for (int i = 0; i < placed.size(); i++) {
            KineticBlockEntity be = placed.get(i);
            boolean broke = level.getBlockEntity(be.m_58899_()) != be;
            System.out.println(cogwheels.get(i).getId() + (broke ? ": BROKE and dropped" : ": still turning"));
            Host.goggles(be).forEach(line -> System.out.println("    " + Host.text(line)));
        }
        System.out.println(level.drops.size() + " item(s) dropped");
    }
}
