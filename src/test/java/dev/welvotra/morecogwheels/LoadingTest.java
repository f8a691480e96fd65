/*
 * Checks what loading the mod registers, through the host. It covers the blocks and their block
 * entity types, the server config and its file, the partial models, Ponder scenes, the creative
 * tab and Create's encasing variants. The blocks helper flattens the nested per-material maps into
 * one set for comparison.
 */
package dev.welvotra.morecogwheels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.kinetics.simpleRelays.CogwheelBlockItem;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.welvotra.morecogwheels.client.MCPartialModels;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading, the creative tab, encasing and the server config, as the host loads the mod. */
class LoadingTest {

    @BeforeAll
    static void load() throws Exception {
        Host.load(MoreCogwheels.class);
    }

    /**
     * Duplicate blocks collapse in the set, so callers check sizes as well.
     */
    static Set<Block> blocks(Map<?, ? extends Map<CogMaterial, ? extends BlockEntry<?>>> entries) {
        Set<Block> blocks = new HashSet<>();
        entries.values().forEach(byMaterial -> byMaterial.values().forEach(entry -> blocks.add(entry.get())));
        return blocks;
    }

    /**
     * Twelve plain cogwheels (six materials, two sizes) share one block entity type. Each encased
     * type holds exactly its own blocks. Each material's four partial models must be distinct, and
     * the Ponder index holds twelve entries.
     */
    @Test
    void loadingRegistersBlocksTypesConfigAndClientSetup() {
        Set<Block> plain = blocks(Map.of(false, MCBlocks.COGWHEELS, true, MCBlocks.LARGE_COGWHEELS));
        assertEquals(12, plain.size());
        assertEquals(plain, MCBlockEntityTypes.COGWHEEL.get().validBlocks);
        assertEquals(12, MCBlockEntityTypes.ENCASED_COGWHEEL.get().validBlocks.size());
        assertEquals(blocks(MCBlocks.ENCASED), MCBlockEntityTypes.ENCASED_COGWHEEL.get().validBlocks);
        assertEquals(blocks(MCBlocks.ENCASED_LARGE), MCBlockEntityTypes.ENCASED_LARGE_COGWHEEL.get().validBlocks);
        assertEquals("morecogwheels:brass_encased_netherite_large_cogwheel",
                MCBlocks.ENCASED_LARGE.get(CasingType.BRASS).get(CogMaterial.NETHERITE).getId().toString());
        assertSame(MCConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.SERVER));
        for (CogMaterial material : CogMaterial.values()) {
            assertEquals(4, Set.of(MCPartialModels.small(material), MCPartialModels.smallShaftless(material),
                    MCPartialModels.largeShaftless(material), MCPartialModels.shaft(material)).size());
        }
        assertEquals(12, PonderIndex.SCENES.size());
    }

    /**
     * The tab lists each plain cogwheel once, twelve in all, with the copper cogwheel as its icon.
     */
    @Test
    void creativeTabHasTheCopperIconAndTheTwelveItems() {
        assertEquals("morecogwheels:main", MCCreativeTab.MAIN.getId().toString());
        assertSame(MCBlocks.COGWHEELS.get(CogMaterial.COPPER).get(), MCCreativeTab.MAIN.get().icon.get().item());
        List<Block> items = Host.tabContents(MCCreativeTab.KEY).stream().map(item -> ((CogwheelBlockItem) item).block).toList();
        assertEquals(blocks(Map.of(false, MCBlocks.COGWHEELS, true, MCBlocks.LARGE_COGWHEELS)), Set.copyOf(items));
        assertEquals(12, items.size());
    }

    /**
     * Create's encasing list for each plain cogwheel holds exactly its andesite variant and then
     * its brass one, and the andesite block uses the encased type of its size.
     */
    @Test
    void eachCogwheelHasAnAndesiteAndABrassVariantOfItsMaterialAndSize() {
        for (CogMaterial material : CogMaterial.values()) {
            for (boolean large : List.of(false, true)) {
                var encased = large ? MCBlocks.ENCASED_LARGE : MCBlocks.ENCASED;
                Block plain = (large ? MCBlocks.LARGE_COGWHEELS : MCBlocks.COGWHEELS).get(material).get();
                MCEncasedCogwheelBlock andesite = encased.get(CasingType.ANDESITE).get(material).get();
                assertEquals(List.of(andesite, encased.get(CasingType.BRASS).get(material).get()), EncasingRegistry.getVariants(plain));
                assertSame((large ? MCBlockEntityTypes.ENCASED_LARGE_COGWHEEL : MCBlockEntityTypes.ENCASED_COGWHEEL).get(),
                        andesite.getBlockEntityType());
            }
        }
    }

    /**
     * A fresh directory gets the file written with defaults. Copper 100 is kept, while netherite 0
     * is out of range and loads as the default 16384.
     */
    @Test
    void configIsWrittenWithDefaultsAndOutOfRangeValuesGoBack(@TempDir Path dir) throws Exception {
        Host.loadConfigs(dir);
        Path file = dir.resolve("morecogwheels-server.toml");
        String written = Files.readString(file);
        for (String value : List.of("enabled = false", "include_wooden_cogwheels = true", "wood = 32", "copper = 96", "netherite = 16384")) {
            assertTrue(written.contains(value), value);
        }
        Files.writeString(file, written.replace("copper = 96", "copper = 100").replace("netherite = 16384", "netherite = 0"));
        Host.loadConfigs(dir);
        assertEquals(100, CogMaterial.COPPER.getSpeedLimit());
        assertEquals(16384, CogMaterial.NETHERITE.getStressLimit());
    }
}
