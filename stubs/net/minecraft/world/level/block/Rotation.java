// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/** In the order of the quarter turns clockwise that each one makes. */
public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction direction) {
        Direction rotated = direction;
        for (int turn = 0; turn < ordinal(); turn++) {
            rotated = rotated.m_122427_();
        }
        return rotated;
    }
}
