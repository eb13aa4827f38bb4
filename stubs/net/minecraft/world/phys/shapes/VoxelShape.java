// Stand-in for Minecraft 1.20.1 (SRG names): a plain host that lets the mod run here; not the real class.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/** A shape kept as the boxes it was built from. */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<AABB> m_83299_() {
        return boxes;
    }

    /** The smallest box that holds the whole shape. */
    public AABB m_83215_() {
        return new AABB(boxes.stream().mapToDouble(AABB::f_82288_).min().orElseThrow(), boxes.stream().mapToDouble(AABB::f_82289_).min().orElseThrow(),
                boxes.stream().mapToDouble(AABB::f_82290_).min().orElseThrow(), boxes.stream().mapToDouble(AABB::f_82291_).max().orElseThrow(),
                boxes.stream().mapToDouble(AABB::f_82292_).max().orElseThrow(), boxes.stream().mapToDouble(AABB::f_82293_).max().orElseThrow());
    }
}
