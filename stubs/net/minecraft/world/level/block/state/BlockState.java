// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

/** A block with a value for each of its properties; two states with the same block and values are equal. */
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    /** The state with the first possible value of each property the builder holds. */
    public BlockState(Block owner, StateDefinition.Builder<Block, BlockState> builder) {
        this(owner, new LinkedHashMap<>());
        builder.properties.forEach(property -> values.put(property, property.m_6908_().get(0)));
    }

    private BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    public Map<Property<?>, Comparable<?>> m_61148_() {
        return Collections.unmodifiableMap(values);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        }
        // Builds a new state on each call, even for an unchanged value, and accepts any value;
        // Minecraft returns its one shared state instead and throws for a value the property does
        // not allow.
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(owner, changed);
    }

    /** Moves the property to its next possible value, from the last back to the first. */
    public <T extends Comparable<T>> BlockState m_61122_(Property<T> property) {
        List<T> possible = property.m_6908_();
        return m_61124_(property, possible.get((possible.indexOf(m_61143_(property)) + 1) % possible.size()));
    }

    public BlockState m_60717_(Rotation rotation) {
        return owner.m_6843_(this, rotation);
    }

    public void m_60686_(Level level, BlockPos pos, Player player) {
        owner.m_6256_(this, level, pos, player);
    }

    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        owner.m_6810_(this, level, pos, newState, isMoving);
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return owner.m_6227_(this, level, hitResult.m_82425_(), player, hand, hitResult);
    }

    @Override
    public boolean equals(Object other) {
        // Compares by block and values, unlike Minecraft, where each state is one shared object
        // compared by identity.
        return other instanceof BlockState state && state.owner == owner && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, values);
    }

    @Override
    public String toString() {
        return owner + values.toString();
    }
}
