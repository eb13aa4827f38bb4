/*
 * Wires the furniture into Forge. The constructor hands each of the five block registers to the
 * mod event bus and, for every block entry in them, adds a BlockItem to ITEMS. It then registers
 * ITEMS and the chair block-entity register on the bus. Blocks and items are only built when the
 * bus fires the matching RegisterEvent.
 */
package zenvovia.maker.furnitureplan;

import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import zenvovia.maker.furnitureplan.registry.kindsblock.CarvedColumnBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.ChairBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.ColumnBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.LightedColumnBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.TableBlockRegistration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's start: Forge constructs it and it hands the deferred registers of the furniture to the
 * mod event bus.
 */
@Mod(FurniturePlan.MODID)
public class FurniturePlan {
    public static final String MODID = "furnitureplan";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public FurniturePlan() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Reading each BLOCKS field initializes its registration class, whose static fields
        // register all four stages, so getEntries already lists them here.
        for (DeferredRegister<Block> blocks : List.of(ChairBlockRegistration.BLOCKS, TableBlockRegistration.BLOCKS, ColumnBlockRegistration.BLOCKS,
                CarvedColumnBlockRegistration.BLOCKS, LightedColumnBlockRegistration.BLOCKS)) {
            blocks.register(modEventBus);
            // Each furniture block gets an item of the same name, so a player can place it.
            for (RegistryObject<Block> block : blocks.getEntries()) {
                // The supplier calls block.get() only when the item is built, so the block must be
                // registered by then.
                ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
            }
        }
        // ITEMS goes onto the bus only after the loop has added all twenty item entries.
        ITEMS.register(modEventBus);
        ChairBlockRegistration.BLOCK_ENTITY_TYPES.register(modEventBus);
    }
}
