// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** Placing at the hit position itself (the host here replaces what is there). */
public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final BlockHitResult hitResult;

    public BlockPlaceContext(Level level, Player player, BlockHitResult hitResult) {
        this.level = level;
        this.player = player;
        this.hitResult = hitResult;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return hitResult.m_82425_();
    }

    public Direction m_8125_() {
        return player.m_6350_();
    }
}
