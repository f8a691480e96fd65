/*
 * Drives the mod's limit checks on a server-side level through the host. Each test writes a server
 * config, places cogwheel states at fresh positions with a set speed and network load, ticks the
 * level, and checks whether the block entity was replaced. Goggle tests read the tooltip lines as
 * text, and the sync tests feed server values into MCClientLimits directly or through a login.
 */
package dev.welvotra.morecogwheels;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;

import dev.welvotra.morecogwheels.net.MCClientLimits;
import dev.welvotra.morecogwheels.net.MCNetwork.LimitsMessage;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Speed, load and wood limits, goggle lines and the limits sync, through the mod as the host loads it. */
class LimitsTest {

    /**
     * The default limits for copper are 96 RPM and 1024 SU, as the goggle lines show.
     */
    final BlockState copper = MCBlocks.COGWHEELS.get(CogMaterial.COPPER).getDefaultState();
    @TempDir
    Path dir;
    Level level = new Level(false);
    /**
     * The next free x; each placement gets its own position, so earlier blocks stay in place.
     */
    int placed;

    @BeforeAll
    static void load() throws Exception {
        Host.load(MoreCogwheels.class);
    }

    /** Writes the server config with the given lines under [limits] and loads it. */
    void config(String limits) throws Exception {
        Files.writeString(dir.resolve("morecogwheels-server.toml"), "[limits]\n" + limits + "\n");
        Host.loadConfigs(dir);
    }

    /**
     * The load is passed as both the capacity and the current stress of a one-block network; the
     * block entity keeps the current stress as its load.
     */
    KineticBlockEntity place(BlockState state, float rpm, float load) {
        BlockPos pos = new BlockPos(placed++, 0, 0);
        level.setBlock(pos, state);
        KineticBlockEntity be = (KineticBlockEntity) level.getBlockEntity(pos);
        be.setSpeed(rpm);
        be.updateFromNetwork(load, load, 1);
        return be;
    }

    /**
     * Breaking removes or replaces the block entity, so any other object at that position counts
     * as broken.
     */
    boolean broke(KineticBlockEntity be) {
        return level.getBlockEntity(be.m_58899_()) != be;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /**
     * At -128 the cog breaks, so the sign of the speed is ignored. Exactly 96 is allowed, the
     * encased copper cog follows the same limit, and the drop is the plain copper cogwheel item.
     */
    @Test
    void overspeedBreaksPlainAndEncasedCogwheelsAtOnce() throws Exception {
        config("enabled = true");
        BlockState encased = MCBlocks.ENCASED.get(CasingType.BRASS).get(CogMaterial.COPPER).getDefaultState();
        KineticBlockEntity fast = place(copper, -128, 0);
        KineticBlockEntity fastEncased = place(encased, 128, 0);
        KineticBlockEntity atLimit = place(copper, 96, 0);
        KineticBlockEntity atLimitEncased = place(encased, 96, 0);
        tick(1);
        assertTrue(broke(fast) && broke(fastEncased));
        assertFalse(broke(atLimit) || broke(atLimitEncased));
        assertEquals(new ItemStack(copper.m_60734_()), level.drops.get(0));
    }

    /**
     * With limits off, even 256 RPM and a million SU survive 41 ticks; with limits on, a
     * client-side level still breaks nothing.
     */
    @Test
    void nothingBreaksWithLimitsOffOrOnTheClient() throws Exception {
        config("enabled = false");
        KineticBlockEntity off = place(copper, 256, 1_000_000);
        tick(41);
        assertFalse(broke(off));
        config("enabled = true");
        level = new Level(true);
        KineticBlockEntity client = place(copper, 256, 0);
        tick(1);
        assertFalse(broke(client));
    }

    /**
     * Only load above 1024 counts. 40 ticks at 1025 bring the count to 40, one tick at exactly
     * 1024 resets it, 40 more at 1025 reach 40 again without breaking, and the 41st breaks the
     * cog.
     */
    @Test
    void overloadBreaksOnThe41stOverloadedTickInARow() throws Exception {
        config("enabled = true");
        KineticBlockEntity be = place(copper, 32, 1025);
        tick(40);
        be.updateFromNetwork(1024, 1024, 1);
        tick(1);
        be.updateFromNetwork(1025, 1025, 1);
        tick(40);
        assertFalse(broke(be));
        tick(1);
        assertTrue(broke(be));
    }

    /**
     * Create's wooden cogs get a 32 RPM limit: 64 breaks the small one, and 32 leaves the large
     * one. Create's encased cog and copper at 64 stay. 257 SU breaks a wooden cog after 41 ticks.
     * Turning off the wood switch, or all limits, frees wooden cogs.
     */
    @Test
    void createsOwnCogwheelsGetTheWoodLimitsThroughTheMixin() throws Exception {
        config("enabled = true");
        KineticBlockEntity fast = place(AllBlocks.COGWHEEL.getDefaultState(), 64, 0);
        KineticBlockEntity atLimit = place(AllBlocks.LARGE_COGWHEEL.getDefaultState(), 32, 0);
        KineticBlockEntity loaded = place(AllBlocks.COGWHEEL.getDefaultState(), 0, 257);
        KineticBlockEntity encased = place(new EncasedCogwheelBlock(null, false, AllBlocks.ANDESITE_CASING::get).m_49966_(), 64, 0);
        KineticBlockEntity own = place(copper, 64, 0);
        tick(1);
        assertTrue(broke(fast));
        assertFalse(broke(atLimit) || broke(encased) || broke(own));
        tick(40);
        assertTrue(broke(loaded));
        for (String switches : List.of("enabled = true\ninclude_wooden_cogwheels = false", "enabled = false")) {
            config(switches);
            KineticBlockEntity free = place(AllBlocks.COGWHEEL.getDefaultState(), 64, 0);
            tick(1);
            assertFalse(broke(free), switches);
        }
    }

    List<String> goggles(BlockState state, float rpm, float load) {
        return Host.goggles(place(state, rpm, load)).stream().map(Host::text).toList();
    }

    /**
     * 87 of 96 RPM shows red while 87 of 200 shows aqua; a load over the limit (100 of 50) shows
     * red.
     */
    @Test
    void gogglesShowSpeedAndLoadAgainstTheLimits() throws Exception {
        config("enabled = true");
        assertEquals(List.of("Cogwheel Limits:", "[GRAY] Speed Limit:", "  [RED] 87 / 96 RPM",
                "[GRAY] Network Load Limit:", "  [AQUA] 100 / 1024 SU"), goggles(copper, 87, 100));
        // the server's values win; a material it sent none for falls back to the local one
        MCClientLimits.accept(true, new int[]{64, 200}, new int[]{512, 50});
        List<String> lines = goggles(copper, 87, 100);
        assertEquals(List.of("  [AQUA] 87 / 200 RPM", "  [RED] 100 / 50 SU"), List.of(lines.get(2), lines.get(4)));
        assertEquals("  [AQUA] 0 / 128 RPM", goggles(MCBlocks.COGWHEELS.get(CogMaterial.GOLD).getDefaultState(), 0, 0).get(2));
        // A server that reports limits off hides the lines even though the local config has them
        // on.
        MCClientLimits.accept(false, new int[0], new int[0]);
        assertEquals(List.of(), goggles(copper, 87, 100));
        // After logout the local config decides again, so disabling it there hides the lines as
        // well.
        Host.logout();
        config("enabled = false");
        assertEquals(List.of(), goggles(copper, 87, 100));
    }

    /**
     * Logout drops both the synced values and the enabled flag.
     */
    @Test
    void loginSendsTheServerLimitsAndLogoutClearsThem() throws Exception {
        config("enabled = true\n[limits.speed]\ncopper = 100\n[limits.load]\nnetherite = 20000");
        Host.login(new ServerPlayer());
        assertTrue(MCClientLimits.limitsEnabled());
        assertEquals(100, MCClientLimits.speedLimit(CogMaterial.COPPER));
        assertEquals(20000, MCClientLimits.stressLimit(CogMaterial.NETHERITE));
        Host.logout();
        assertFalse(MCClientLimits.hasServerValues() || MCClientLimits.limitsEnabled());
    }

    /**
     * The round trip keeps the flag and both arrays, including values past the 16-bit range such
     * as 70000 and 1_048_576.
     */
    @Test
    void limitsMessageSurvivesEncodingAndDecoding() {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        LimitsMessage.encode(new LimitsMessage(true, new int[]{1, 300}, new int[]{70000, 1_048_576}), buf);
        LimitsMessage decoded = LimitsMessage.decode(buf);
        assertTrue(decoded.enabled());
        assertArrayEquals(new int[]{1, 300}, decoded.speedLimits());
        assertArrayEquals(new int[]{70000, 1_048_576}, decoded.stressLimits());
    }
}
