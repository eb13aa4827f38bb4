// Stand-in for Forge 47: a plain host that lets the mod run here; not the real class.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.ResourceLocation;

/** Values by name and names by value. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final BiMap<ResourceLocation, V> values = HashBiMap.create();

    @Override
    public void register(ResourceLocation key, V value) {
        values.put(key, value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return values.inverse().get(value);
    }
}
