/*
 * Keeps a fixed chain of copper furniture blocks, each linked to the block of its next weathering
 * stage, and plugs that chain into WeatheringCopper. The forward map holds fifteen pairs: five
 * furniture kinds, each stepping through four stages. The backward map is its inverse, and both
 * maps are built lazily on first use. The static helpers look one step either way, or walk back to
 * the start of a chain. Their BlockState forms rebuild a state on the block they find by calling
 * m_152465_ with the original state.
 */
package zenvovia.maker.furnitureplan.blocks;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

import zenvovia.maker.furnitureplan.registry.kindsblock.CarvedColumnBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.ChairBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.ColumnBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.LightedColumnBlockRegistration;
import zenvovia.maker.furnitureplan.registry.kindsblock.TableBlockRegistration;

import org.jetbrains.annotations.NotNull;

public interface IWeatheringCopper extends WeatheringCopper{
    // Each copper furniture block mapped to its next oxidation stage
    public static final Supplier<BiMap<Block, Block>> NEXT_BY_BLOCK = Suppliers.memoize(() ->
            new ImmutableBiMap.Builder<Block, Block>()
                    .put(ChairBlockRegistration.CUT_COPPER_CHAIRS.get(), ChairBlockRegistration.EXPOSED_CUT_COPPER_CHAIRS.get())
                    .put(ChairBlockRegistration.EXPOSED_CUT_COPPER_CHAIRS.get(), ChairBlockRegistration.WEATHERED_CUT_COPPER_CHAIRS.get())
                    .put(ChairBlockRegistration.WEATHERED_CUT_COPPER_CHAIRS.get(), ChairBlockRegistration.OXIDIZED_CUT_COPPER_CHAIRS.get())
                    .put(TableBlockRegistration.CUT_COPPER_TABLES.get(), TableBlockRegistration.EXPOSED_CUT_COPPER_TABLES.get())
                    .put(TableBlockRegistration.EXPOSED_CUT_COPPER_TABLES.get(), TableBlockRegistration.WEATHERED_CUT_COPPER_TABLES.get())
                    .put(TableBlockRegistration.WEATHERED_CUT_COPPER_TABLES.get(), TableBlockRegistration.OXIDIZED_CUT_COPPER_TABLES.get())
                    .put(ColumnBlockRegistration.CUT_COPPER_COLUMNS.get(), ColumnBlockRegistration.EXPOSED_CUT_COPPER_COLUMNS.get())
                    .put(ColumnBlockRegistration.EXPOSED_CUT_COPPER_COLUMNS.get(), ColumnBlockRegistration.WEATHERED_CUT_COPPER_COLUMNS.get())
                    .put(ColumnBlockRegistration.WEATHERED_CUT_COPPER_COLUMNS.get(), ColumnBlockRegistration.OXIDIZED_CUT_COPPER_COLUMNS.get())
                    .put(CarvedColumnBlockRegistration.CUT_COPPER_CARVED_COLUMNS.get(), CarvedColumnBlockRegistration.EXPOSED_CUT_COPPER_CARVED_COLUMNS.get())
                    .put(CarvedColumnBlockRegistration.EXPOSED_CUT_COPPER_CARVED_COLUMNS.get(), CarvedColumnBlockRegistration.WEATHERED_CUT_COPPER_CARVED_COLUMNS.get())
                    .put(CarvedColumnBlockRegistration.WEATHERED_CUT_COPPER_CARVED_COLUMNS.get(), CarvedColumnBlockRegistration.OXIDIZED_CUT_COPPER_CARVED_COLUMNS.get())
                    .put(LightedColumnBlockRegistration.CUT_COPPER_LIGHTED_COLUMNS.get(), LightedColumnBlockRegistration.EXPOSED_CUT_COPPER_LIGHTED_COLUMNS.get())
                    .put(LightedColumnBlockRegistration.EXPOSED_CUT_COPPER_LIGHTED_COLUMNS.get(), LightedColumnBlockRegistration.WEATHERED_CUT_COPPER_LIGHTED_COLUMNS.get())
                    .put(LightedColumnBlockRegistration.WEATHERED_CUT_COPPER_LIGHTED_COLUMNS.get(), LightedColumnBlockRegistration.OXIDIZED_CUT_COPPER_LIGHTED_COLUMNS.get())
                    .build()
    );
    /**
     * Inverting is well defined because the builder already keeps values unique; for example, the
     * exposed chairs block maps back to the cut chairs block.
     */
    public static final Supplier<BiMap<Block, Block>> PREVIOUS_BY_BLOCK = Suppliers.memoize(() -> NEXT_BY_BLOCK.get().inverse());

    /**
     * Empty for the first stage of a chain and for any block that is not in the maps.
     */
    static Optional<Block> getPrevious(Block block) {
        return Optional.ofNullable(PREVIOUS_BY_BLOCK.get().get(block));
    }

    /**
     * Follows the inverse map until a lookup gives null, keeping the last block found. Example:
     * from weathered chairs it steps to exposed, then to cut, whose lookup is null, so it returns
     * cut. A block outside the maps comes back as itself.
     */
    static Block getFirst(Block start) {
        Block block = start;

        for(Block previous = PREVIOUS_BY_BLOCK.get().get(start); previous != null; previous = PREVIOUS_BY_BLOCK.get().get(previous)) {
            block = previous;
        }

        return block;
    }

    static Optional<BlockState> getPrevious(BlockState state) {
        return getPrevious(state.m_60734_()).map(previous -> previous.m_152465_(state));
    }

    /**
     * Empty for the oxidized stage, which appears only as a value, and for blocks outside the
     * maps.
     */
    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable(NEXT_BY_BLOCK.get().get(block));
    }

    static BlockState getFirst(BlockState state) {
        return getFirst(state.m_60734_()).m_152465_(state);
    }

    @Override
    default float m_142377_() {
        return WeatheringCopper.super.m_142377_();
    }

    @Override
    @NotNull
    default Optional<BlockState> m_142123_(BlockState state) {
        // Example: a state of the exposed tables block yields the weathered tables block built
        // from that state. An oxidized state yields an empty Optional.
        return getNext(state.m_60734_()).map(next -> next.m_152465_(state));
    }
}
