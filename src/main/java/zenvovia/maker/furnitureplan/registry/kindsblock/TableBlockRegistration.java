/*
 * Registers the table in four copper stages, pairing f_152510_, f_152509_, f_152508_ and f_152507_
 * with UNAFFECTED, EXPOSED, WEATHERED and OXIDIZED. Each supplier runs only when the blocks
 * RegisterEvent does. FurnitureBlocksTest expects a table to keep one shape for every facing,
 * unlike the chair.
 */
package zenvovia.maker.furnitureplan.registry.kindsblock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import zenvovia.maker.furnitureplan.FurniturePlan;
import zenvovia.maker.furnitureplan.blocks.WeatheredCopperTable;

/**
 * The four copper stages of the table, each on the vanilla cut copper block of its stage.
 */
public class TableBlockRegistration {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, FurniturePlan.MODID);

    public static final RegistryObject<Block> CUT_COPPER_TABLES = BLOCKS.register("cut_copper_tables", () -> table(Blocks.f_152510_, WeatheringCopper.WeatherState.UNAFFECTED));
    public static final RegistryObject<Block> EXPOSED_CUT_COPPER_TABLES = BLOCKS.register("exposed_cut_copper_tables", () -> table(Blocks.f_152509_, WeatheringCopper.WeatherState.EXPOSED));
    public static final RegistryObject<Block> WEATHERED_CUT_COPPER_TABLES = BLOCKS.register("weathered_cut_copper_tables", () -> table(Blocks.f_152508_, WeatheringCopper.WeatherState.WEATHERED));
    public static final RegistryObject<Block> OXIDIZED_CUT_COPPER_TABLES = BLOCKS.register("oxidized_cut_copper_tables", () -> table(Blocks.f_152507_, WeatheringCopper.WeatherState.OXIDIZED));

    /**
     * Builds a WeatheredCopperTable from the base's m_49966_ state, properties from
     * Properties.m_60926_ on the base, and the stage. The test finds the base again through the
     * block's public base field.
     */
    private static Block table(Block base, WeatheringCopper.WeatherState weatherState) {
        return new WeatheredCopperTable(base.m_49966_(), BlockBehaviour.Properties.m_60926_(base), weatherState);
    }
}
