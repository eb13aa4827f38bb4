// Stand-in for Forge 47: a plain host that lets the mod run here; not the real class.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

/** The loading context of the one mod this host loads, with its mod event bus. */
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new IEventBus() {
        private final List<Consumer<Event>> listeners = new ArrayList<>();

        @Override
        public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
            listeners.add(event -> {
                if (eventType.isInstance(event)) {
                    listener.accept(eventType.cast(event));
                }
            });
        }

        @Override
        public boolean post(Event event) {
            listeners.forEach(listener -> listener.accept(event));
            return false;
        }
    };

    public static FMLJavaModLoadingContext get() {
        return CONTEXT;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
