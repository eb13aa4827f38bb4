/*
 * Shared test harness. Its static block loads the mod once per JVM, constructing FurniturePlan and
 * posting the RegisterEvents for blocks, items and block-entity types in that order, so any test
 * that touches Host finds the registries filled. id, block and hit build lookups and click
 * targets. place uses a furniture item and returns what ended up at the position.
 */
package zenvovia.maker.furnitureplan;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Plays the host for the tests: loads the mod once, as Forge does, and places furniture from its item. */
public final class Host {
    /**
     * Registry name suffixes of the five kinds. FurniturePlanTest pairs them by index with the
     * block classes, and FurnitureBlocksTest relies on lighted_columns being last.
     */
    public static final List<String> KINDS = List.of("chairs", "tables", "columns", "carved_columns", "lighted_columns");

    static {
        new FurniturePlan();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
    }

    private Host() {
    }

    public static ResourceLocation id(String name) {
        return new ResourceLocation(FurniturePlan.MODID, name);
    }

    public static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(id(name));
    }

    public static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D), Direction.UP, pos, false);
    }

    /** Places the named furniture from its item, by a player who looks towards playerFacing. */
    public static BlockState place(Level level, String name, BlockPos pos, Direction playerFacing) {
        // A new player each call, turned to playerFacing, so earlier placements leave no trace on
        // it.
        Player player = new Player();
        player.m_146922_(playerFacing.m_122435_());
        ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).m_40576_(new BlockPlaceContext(level, player, hit(pos)));
        // The result of m_40576_ is ignored; whatever the level holds afterwards is returned.
        return level.m_8055_(pos);
    }
}
