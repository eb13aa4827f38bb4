// Stand-in for Mojang's DataFixerUpper, which no registry here serves: the type only, as Minecraft's signatures name it.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
