/*
 * Defines the mod's creative tab through a Forge DeferredRegister, which creates the tab once
 * register attaches it to the mod event bus. The icon supplier reads the copper cogwheel from
 * MCBlocks.COGWHEELS when it is called, so that map must be filled before the icon is first
 * requested.
 */
package dev.welvotra.morecogwheels;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's creative tab, with the copper cogwheel as its icon.
 */
public class MCCreativeTab {

    public static final ResourceKey<CreativeModeTab> KEY = ResourceKey.m_135785_(
            Registries.f_279569_,
            MoreCogwheels.asResource("main")
    );

    private static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "morecogwheels");

    /**
     * The registry name given here, main, is the same path that KEY is built from.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.morecogwheels"))
            .m_257737_(() -> new ItemStack(MCBlocks.COGWHEELS.get(CogMaterial.COPPER).get()))
            .m_257652_()
    );

    public static void register(IEventBus modBus) {
        TABS.register(modBus);
    }
}
