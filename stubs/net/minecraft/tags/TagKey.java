// Stand-in for Minecraft's TagKey: a tag holds every name with the given ending.
package net.minecraft.tags;
public record TagKey<T>(String ending) { public boolean contains(String name) { return name.endsWith(ending); } }
