// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
