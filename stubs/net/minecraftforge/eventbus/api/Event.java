// Stand-in for Forge 47: a plain host that lets the mod run here; not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
}
