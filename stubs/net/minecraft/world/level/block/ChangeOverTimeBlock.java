// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/** A block that changes to its next state over time; the mod overrides both getAge and m_142297_. */
public interface ChangeOverTimeBlock<T extends Enum<T>> {
    Optional<BlockState> m_142123_(BlockState state);

    float m_142377_();

    T getAge();

    @SuppressWarnings("rawtypes")
    Enum m_142297_();

    /** A random tick moves the block to its next state, when it has one. */
    default void m_220947_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        m_142123_(state).ifPresent(next -> level.m_7731_(pos, next, 3));
    }
}
