// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ArmorStand extends Entity {
    public ArmorStand(Level level, double x, double y, double z) {
        m_6034_(x, y, z);
    }
}
