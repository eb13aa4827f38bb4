// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/** A block builds its states from the properties that m_7926_ adds. */
public class Block extends BlockBehaviour {
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        this.m_7926_(builder);
        this.defaultState = new BlockState(this, builder);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    /** This block's default state with every value of the given state that it has a property for. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final BlockState m_152465_(BlockState from) {
        BlockState state = m_49966_();
        for (Map.Entry<Property<?>, Comparable<?>> value : from.m_61148_().entrySet()) {
            if (state.m_61148_().containsKey(value.getKey())) {
                state = state.m_61124_((Property) value.getKey(), (Comparable) value.getValue());
            }
        }
        return state;
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
