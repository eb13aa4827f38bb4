// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.phys.shapes;

/** How two shapes are joined; the mod joins with OR only, and Shapes.m_83113_ makes that union. */
public interface BooleanOp {
    BooleanOp f_82695_ = new BooleanOp() {
    };
}
