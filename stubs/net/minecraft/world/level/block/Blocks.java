// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_152510_ = cutCopper();
    public static final Block f_152509_ = cutCopper();
    public static final Block f_152508_ = cutCopper();
    public static final Block f_152507_ = cutCopper();

    private static Block cutCopper() {
        return new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 6.0F));
    }
}
