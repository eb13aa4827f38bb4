// Stand-in for Forge 47: a plain host that lets the mod run here; not the real class.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Fired by the host on the mod event bus, once for each registry, for the mods to fill it. */
public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public IForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
