/*
 * Registers the chair in four copper stages plus one block-entity type shared by all four. Each
 * chair receives the CHAIR_BLOCK_ENTITY RegistryObject rather than the type itself. The type's
 * supplier calls get() on the four chairs, so the blocks RegisterEvent has to run before the
 * block-entity-type one.
 */
package zenvovia.maker.furnitureplan.registry.kindsblock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import zenvovia.maker.furnitureplan.FurniturePlan;
import zenvovia.maker.furnitureplan.blocks.WeatheredCopperChair;
import zenvovia.maker.furnitureplan.blocks.blockentities.ChairBlockEntity;

/**
 * The four copper stages of the chair, each on the vanilla cut copper block of its stage, and the
 * block-entity type that all four chairs share.
 */
public class ChairBlockRegistration {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, FurniturePlan.MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, FurniturePlan.MODID);

    /**
     * The class-qualified names let this lambda refer to its own field and to the chair fields
     * declared below it, which the compiler rejects by simple name. The lambdas run only at
     * registration, after all fields are set. Each ChairBlockEntity resolves the type through the
     * RegistryObject when it is created.
     */
    public static final RegistryObject<BlockEntityType<ChairBlockEntity>> CHAIR_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("chair_block_entity",
            () -> BlockEntityType.Builder.<ChairBlockEntity>m_155273_((pos, state) -> new ChairBlockEntity(ChairBlockRegistration.CHAIR_BLOCK_ENTITY, pos, state),
                    ChairBlockRegistration.CUT_COPPER_CHAIRS.get(), ChairBlockRegistration.EXPOSED_CUT_COPPER_CHAIRS.get(),
                    ChairBlockRegistration.WEATHERED_CUT_COPPER_CHAIRS.get(), ChairBlockRegistration.OXIDIZED_CUT_COPPER_CHAIRS.get()).m_58966_(null));

    public static final RegistryObject<Block> CUT_COPPER_CHAIRS = BLOCKS.register("cut_copper_chairs", () -> chair(Blocks.f_152510_, WeatheringCopper.WeatherState.UNAFFECTED));
    public static final RegistryObject<Block> EXPOSED_CUT_COPPER_CHAIRS = BLOCKS.register("exposed_cut_copper_chairs", () -> chair(Blocks.f_152509_, WeatheringCopper.WeatherState.EXPOSED));
    public static final RegistryObject<Block> WEATHERED_CUT_COPPER_CHAIRS = BLOCKS.register("weathered_cut_copper_chairs", () -> chair(Blocks.f_152508_, WeatheringCopper.WeatherState.WEATHERED));
    public static final RegistryObject<Block> OXIDIZED_CUT_COPPER_CHAIRS = BLOCKS.register("oxidized_cut_copper_chairs", () -> chair(Blocks.f_152507_, WeatheringCopper.WeatherState.OXIDIZED));

    /**
     * Chairs differ from the other kinds only in also getting the block-entity RegistryObject,
     * ahead of the base state, properties and stage.
     */
    private static Block chair(Block base, WeatheringCopper.WeatherState weatherState) {
        return new WeatheredCopperChair(CHAIR_BLOCK_ENTITY, base.m_49966_(), BlockBehaviour.Properties.m_60926_(base), weatherState);
    }
}
