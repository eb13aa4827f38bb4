// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
}
